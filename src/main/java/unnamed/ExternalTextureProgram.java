/*
 * Compiles and links a GLES20 program that draws an external (OES) texture. Its vertex shader
 * multiplies positions by an MVP matrix and texture coordinates by a texture matrix, and its
 * fragment shader samples the external texture. Like any GLES20 call, the constructor needs a
 * current GL context on the calling thread. After linking it looks up the four shader locations
 * and prepares an identity matrix copy, an eight-float vertex buffer and empty bounds.
 */
package unnamed;

import android.graphics.RectF;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

public final class ExternalTextureProgram {
    public boolean dirty;
    public final int programId;
    public ProgramCallback callback;
    public GradientTexture lastTexture;
    public final GradientTexture[] shaders;
    public final float[] matrix;
    public final ShaderLocation texMatrixLocation;
    public FloatBuffer vertexBuffer;
    public final ShaderLocation texCoordLocation;
    public final ShaderLocation positionLocation;
    public final ShaderLocation mvpLocation;
    public final RectF bounds;
    public int activeIndex;

    public ExternalTextureProgram() {
        GradientTexture gradientTexture = new GradientTexture(GLES20.GL_VERTEX_SHADER, "uniform mat4 uMVPMatrix;\nuniform mat4 uTexMatrix;\nattribute vec4 aPosition;\nattribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n    gl_Position = uMVPMatrix * aPosition;\n    vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n}\n");
        GradientTexture gradientTexture2 = new GradientTexture(GLES20.GL_FRAGMENT_SHADER, "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\nvarying vec2 vTextureCoord;\nuniform samplerExternalOES sTexture;\nvoid main() {\n    gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n");
        GradientTexture[] gradientTextureArr = {gradientTexture, gradientTexture2};
        int program = GLES20.glCreateProgram();
        GlUtils.checkGlError("glCreateProgram");
        // glCreateProgram returns 0 on failure. The failure is logged and construction ends by
        // throwing, so no instance ever holds program 0.
        if (program == 0) {
            Logger3.error("Could not create program");
            throw null;
        }
        for (int i = 0; i < 2; i++) {
            GLES20.glAttachShader(program, gradientTextureArr[i].handle);
            GlUtils.checkGlError("glAttachShader");
        }
        GLES20.glLinkProgram(program);
        int[] iArr = new int[1];
        // Link status has to be read back explicitly. On failure the info log is taken before the
        // program is deleted, because it can't be read from a deleted program.
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, iArr, 0);
        if (iArr[0] != GLES20.GL_TRUE) {
            String glGetProgramInfoLog = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            Logger3.error("Could not link program: " + glGetProgramInfoLog);
            throw null;
        }
        this.shaders = new GradientTexture[0];
        this.programId = program;
        // A copy, so changes to this matrix never touch the shared identity matrix.
        this.matrix = TelecomCompat.cloneFloats(GlUtils.IDENTITY_MATRIX);
        // The uniforms are looked up with kind 2 and the attributes with kind 1.
        this.texMatrixLocation = new ShaderLocation(this.programId, 2, "uTexMatrix");
        this.vertexBuffer = MessengerComposables.allocateFloatBuffer(8);
        this.texCoordLocation = new ShaderLocation(this.programId, 1, "aTextureCoord");
        this.positionLocation = new ShaderLocation(this.programId, 1, "aPosition");
        this.mvpLocation = new ShaderLocation(this.programId, 2, "uMVPMatrix");
        this.bounds = new RectF();
        this.activeIndex = -1;
    }
}
