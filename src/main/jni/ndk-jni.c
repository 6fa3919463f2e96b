/* The app's native library: MainApplication loads it and calls jniInitialize() once at start. */
#include <jni.h>

static int initialized;

JNIEXPORT void JNICALL
Java_com_dalronor_secretvideorecorder_MainApplication_jniInitialize(JNIEnv *env, jobject app)
{
    initialized = 1;
}
