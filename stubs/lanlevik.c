/*
 * Stand-in for the app's native library lanlevik, whose real one hides the app's own strings.
 * Nothing hidden is written here: function02 (the analytics id) and function04 (the message
 * address) return the Java system properties sclwpf.analyticsId and sclwpf.messageUrl, or null
 * when unset. function03 is never called and returns null.
 */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name)
{
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, name));
}

JNIEXPORT jstring JNICALL Java_com_lanlevik_sclwpf_SpaceClockLWPSettings_function02(JNIEnv *env, jobject self)
{
    return setting(env, "sclwpf.analyticsId");
}

JNIEXPORT jstring JNICALL Java_com_lanlevik_sclwpf_SpaceClockLWPSettings_function03(JNIEnv *env, jobject self)
{
    return NULL;
}

JNIEXPORT jstring JNICALL Java_com_lanlevik_sclwpf_SpaceClockLWPSettings_function04(JNIEnv *env, jobject self)
{
    return setting(env, "sclwpf.messageUrl");
}
