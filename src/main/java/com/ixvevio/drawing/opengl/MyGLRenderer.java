package com.ixvevio.drawing.opengl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;

import com.ixvevio.drawing.canvas.CanvasAssetManager;
import com.ixvevio.drawing.canvas.CanvasRenderContext;
import com.ixvevio.drawing.common.IDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the drawable through a Canvas into a bitmap the size of the surface, then shows that bitmap
 * as one textured quad with OpenGL ES 2. drawFrame draws onto any other Canvas the same way.
 */
final class MyGLRenderer implements GLSurfaceView.Renderer {
    /**
     * Maps clip coordinates to texture coordinates with y flipped, since bitmap row 0 is the top.
     * For example, corner (-1, 1) samples texel (0, 0).
     */
    private static final String VERTEX_SHADER = "attribute vec2 p;varying vec2 t;"
            + "void main(){t=vec2(p.x+1.0,1.0-p.y)*0.5;gl_Position=vec4(p,0.0,1.0);}";
    private static final String FRAGMENT_SHADER = "precision mediump float;varying vec2 t;uniform sampler2D s;"
            + "void main(){gl_FragColor=texture2D(s,t);}";

    private final IDrawable drawable;
    private final CanvasRenderContext renderContext = new CanvasRenderContext();
    private final CanvasAssetManager assetManager = new CanvasAssetManager();
    private final FloatBuffer quad;

    private Bitmap bitmap;
    private int program;
    private int texture;

    MyGLRenderer(IDrawable drawable) {
        this.drawable = drawable;
        // the whole viewport as a triangle strip in clip coordinates
        final float[] corners = {-1, -1, 1, -1, -1, 1, 1, 1};
        // 4 bytes per float. glVertexAttribPointer reads the data from a direct buffer in native
        // byte order.
        quad = ByteBuffer.allocateDirect(corners.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        quad.put(corners).position(0);
    }

    void drawFrame(Canvas canvas) {
        // Clearing first stops earlier content from showing through the transparent parts of the
        // new frame.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        renderContext.attachCanvas(canvas);
        try {
            drawable.onDraw(renderContext, assetManager);
        } finally {
            renderContext.detachCanvas();
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        // The binding must precede linking, and location 0 is the attribute index onDrawFrame
        // feeds.
        GLES20.glBindAttribLocation(program, 0, "p");
        GLES20.glLinkProgram(program);

        final int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        texture = ids[0];
        // The parameters below apply to the texture bound here.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        // The bitmap matches the surface pixel for pixel; clamping allows any size.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        if (bitmap != null) {
            bitmap.recycle();
        }
        // A zero-sized surface still gets a 1 by 1 bitmap, because Bitmap.createBitmap rejects
        // sizes below 1.
        bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // The whole bitmap is redrawn on every frame before it is uploaded.
        drawFrame(new Canvas(bitmap));

        GLES20.glClearColor(0, 0, 0, 1);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glUseProgram(program);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        // The upload repeats on every frame because the bitmap's content changes with each draw.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        // Attribute 0 is p, read as two tightly packed floats per vertex.
        GLES20.glVertexAttribPointer(0, 2, GLES20.GL_FLOAT, false, 0, quad);
        GLES20.glEnableVertexAttribArray(0);
        // The four vertices cover the viewport as two triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    /**
     * Frees the GL objects, the bitmap and the assets. It runs on the GL thread when the surface
     * goes away; onSurfaceCreated makes new ones for the next surface.
     */
    void release() {
        GLES20.glDeleteTextures(1, new int[]{texture}, 0);
        GLES20.glDeleteProgram(program);
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
        assetManager.dispose();
    }

    private static int compile(int type, String source) {
        final int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
