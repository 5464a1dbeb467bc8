/*
 * Stand-in (tests only) for android-all's EGLContext. Robolectric loads javax.* outside its sandbox,
 * where the real class binds EGL to native code that the JVM lacks. This one answers the EGL calls
 * of libGDX's Android backend with a display that offers one config; every other query says no.
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {

    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(),
            new Class<?>[] {EGL10.class}, (proxy, method, args) -> {
                if (method.getName().equals("eglChooseConfig")) {
                    ((int[]) args[4])[0] = 1;
                    return true;
                }
                return method.getReturnType() == boolean.class ? false : null;
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
