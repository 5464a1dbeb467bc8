/*
 * Stand-in (tests only) for the GL surface: a Robolectric shadow of GLSurfaceView. Under Robolectric
 * there is no EGL surface, so this shadow plays the GL thread: from onResume to onPause it runs the
 * queued events and draws frames on a thread of its own, handing the renderer its surface once the
 * view is laid out. Tests wait for frames with awaitFrames.
 */
package com.jalnetor.stubs;

import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import java.lang.reflect.Proxy;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowGLSurfaceView;

@Implements(GLSurfaceView.class)
public class GLSurfaceViewStandIn extends ShadowGLSurfaceView {

    private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[] {GL10.class}, (proxy, method, args) ->
                    method.getName().equals("glGetString") ? GLES20.glGetString((Integer) args[0]) : null);
    private static final Object FRAMES = new Object();
    private static long frames;
    private static Throwable failure;

    @RealObject
    private GLSurfaceView view;
    private GLSurfaceView.Renderer renderer;
    private final ConcurrentLinkedQueue<Runnable> events = new ConcurrentLinkedQueue<>();
    private volatile boolean running;
    private Thread glThread;
    private boolean hasSurface;

    /** Waits until the game has drawn count more frames; fails on what the GL thread threw. */
    public static void awaitFrames(int count) throws InterruptedException {
        synchronized (FRAMES) {
            long target = frames + count;
            long deadline = System.currentTimeMillis() + 10000;
            while (frames < target && failure == null && System.currentTimeMillis() < deadline) {
                FRAMES.wait(100);
            }
            if (failure != null || frames < target) {
                throw new AssertionError("the game drew no frame", failure);
            }
        }
    }

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
    }

    @Implementation
    protected void setRenderMode(int renderMode) {
    }

    @Implementation
    protected void requestRender() {
    }

    @Implementation
    protected void queueEvent(Runnable event) {
        events.add(event);
    }

    @Override
    @Implementation
    protected void onResume() {
        running = true;
        failure = null;
        glThread = new Thread(this::drawFrames, "GLThread stand-in");
        glThread.setDaemon(true);
        glThread.start();
    }

    @Override
    @Implementation
    protected void onPause() {
        running = false;
        try {
            glThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void drawFrames() {
        while (running) {
            try {
                for (Runnable event; (event = events.poll()) != null; ) {
                    event.run();
                }
                if (!hasSurface && view.getWidth() > 0) {
                    renderer.onSurfaceCreated(GL, null);
                    renderer.onSurfaceChanged(GL, view.getWidth(), view.getHeight());
                    hasSurface = true;
                }
                // Before the surface a frame carries only the lifecycle (pause, destroy).
                renderer.onDrawFrame(GL);
                synchronized (FRAMES) {
                    frames += hasSurface ? 1 : 0;
                    FRAMES.notifyAll();
                }
                Thread.sleep(5);
            } catch (Throwable t) {
                synchronized (FRAMES) {
                    failure = t;
                    FRAMES.notifyAll();
                }
            }
        }
    }
}
