/*
 * Pipeline step that draws video frames, which arrive on a SurfaceTexture-backed surface, with
 * OpenGL. createInputSurface must run first. It checks the rotation, computes aspect-ratio scale
 * factors, stores them on the lazily built TextureSurface, creates the FrameDropper and returns
 * the surface. renderFrame then keeps or drops each frame by accumulating inputSpf against
 * outputSpf. For each kept frame it waits for the texture to report new content, adjusts the
 * texture transform for scale and rotation, and draws one quad. release frees the GL program,
 * shaders, texture and surface.
 */
package unnamed;

import static android.media.MediaFormat.KEY_FRAME_RATE;
import static android.media.MediaFormat.KEY_HEIGHT;
import static android.media.MediaFormat.KEY_ROTATION;
import static android.media.MediaFormat.KEY_WIDTH;

import android.media.MediaFormat;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.Surface;

public final class VideoFrameRenderer extends PipelineStep implements RendererStep {
    public final int rotationDegrees;
    /**
     * Set in createInputSurface; renderFrame reads it for every frame except end of stream.
     */
    public FrameDropper frameDropper;
    public final MediaFormat outputFormat;

    /**
     * This object itself, returned by getSource.
     */
    public final VideoFrameRenderer self;
    /**
     * Builds the TextureSurface on the first getValue, and every later use shares that instance.
     */
    public final LazyValue rendererState;


    @Override
    public final PlaceholderMarker renderFrame(DataState frame) {
        // At end of stream, marks the buffer as not rendered and passes an EosState on without
        // touching GL.
        if (frame instanceof EosState) {
            ((BufferField) ((EosState) frame).buffer).signal.complete(Boolean.FALSE);
            return new EosState(0L);
        }
        FrameDropper frameDropper = this.frameDropper;
        double outputSpf = frameDropper.outputSpf;
        StepLogger frameLogger = frameDropper.logger;
        double inputSpf = frameDropper.inputSpf;
        // Adds one input frame's inputSpf to the running total before deciding.
        double currentSpf = frameDropper.currentSpf + inputSpf;
        frameDropper.currentSpf = currentSpf;
        // The first frame is always rendered and keeps the accumulated total.
        if (frameDropper.frameCount++ == 0) {
            frameLogger.verbose("RENDERING (first frame) - currentSpf=" + currentSpf + " inputSpf=" + inputSpf + " outputSpf=" + outputSpf);
        } else {
            // Drops the frame unless the total exceeds outputSpf, and subtracts outputSpf after
            // each kept frame. Example with inputSpf 2 and outputSpf 3: totals of 2 (first, kept),
            // 4 (kept, leaves 1), 3 (dropped, not greater), 5 (kept, leaves 2).
            if (!(currentSpf > outputSpf)) {
                frameLogger.verbose("DROPPING - currentSpf=" + currentSpf + " inputSpf=" + inputSpf + " outputSpf=" + outputSpf);
                ((BufferField) (frame.buffer)).signal.complete(Boolean.FALSE);
                // A dropped frame yields a WaitState after its buffer is marked false.
                return new WaitState(false);
            }
            frameDropper.currentSpf = currentSpf - outputSpf;
            frameLogger.verbose("RENDERING - currentSpf=" + frameDropper.currentSpf + " inputSpf=" + inputSpf + " outputSpf=" + outputSpf);
        }
        ((BufferField) (frame).buffer).signal.complete(Boolean.TRUE);

        // The first getValue here may build the surface state if createInputSurface has not
        // already done so.
        TextureSurface surface = (TextureSurface) rendererState.getValue();
        // wait until the surface texture reports a new frame
        synchronized (surface.frameLock) {
            while (!surface.frameAvailable) {
                try {
                    // Waits up to 10 seconds. If no frame has arrived after a wake-up, or the wait
                    // is interrupted, the step fails with a RuntimeException.
                    surface.frameLock.wait(10000L);
                    if (!surface.frameAvailable) {
                        throw new RuntimeException("Surface frame wait timed out");
                    }
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            // Reset while holding the lock, so each draw needs its own frame signal.
            surface.frameAvailable = false;
        }
        // updateTexImage latches the newest frame into the texture, and its transform matrix is
        // then modified in place.
        surface.surfaceTexture.updateTexImage();
        surface.surfaceTexture.getTransformMatrix(surface.program.textureTransform);
        // Scaling texture coordinates by 1/scale around the centre crops the longer axis. Example:
        // scaleX 1.5 gives an inverse of about 0.667 and an offset of about 0.167, so the middle
        // two thirds of the width is sampled.
        float invScaleX = 1.0F / surface.scaleX;
        float invScaleY = 1.0F / surface.scaleY;
        Matrix.translateM(surface.program.textureTransform, 0, (1.0F - invScaleX) / 2.0F, (1.0F - invScaleY) / 2.0F, 0.0F);
        Matrix.scaleM(surface.program.textureTransform, 0, invScaleX, invScaleY, 1.0F);
        // Rotates about the texture centre by translating to (0.5, 0.5) and back.
        Matrix.translateM(surface.program.textureTransform, 0, 0.5F, 0.5F, 0.0F);
        Matrix.rotateM(surface.program.textureTransform, 0, surface.rotation, 0.0F, 0.0F, 1.0F);
        Matrix.translateM(surface.program.textureTransform, 0, -0.5F, -0.5F, 0.0F);
        TextureProgram program = surface.program;
        QuadDrawable drawable = surface.drawable;
        float[] vertexTransform = drawable.vertexTransform;
        // Checks for earlier GL errors, binds the program, draws with the drawable's vertex
        // transform, then unbinds and checks again.
        GlUtils.checkGlError("draw start");
        ProgramDrawCall drawCall = new ProgramDrawCall(program, drawable, vertexTransform);
        GLES20.glUseProgram(program.handle);
        GlUtils.checkGlError("glUseProgram");
        drawCall.execute();
        GLES20.glUseProgram(0);
        GlUtils.checkGlError("draw end");
        // Passes the buffer's payload downstream in a new DataState.
        return new DataState(((BufferField) frame.buffer).payload);
    }

    @Override
    public final void onDecodedFormat(MediaFormat format) {
        logger.info("decoded input format: " + format);
    }


    @Override
    public final Surface createInputSurface(MediaFormat format7) {
            logger.info("encoded input format: "  + format7);
            int rotation;
            try {
                // Any failure reading the rotation, such as a missing key, counts as 0 degrees.
                rotation = format7.getInteger(KEY_ROTATION);
            } catch (Throwable e) {
                rotation = 0;
            }
        // The format's rotation must equal the rotationDegrees given to the constructor.
        if (rotation != rotationDegrees) {
            throw new IllegalStateException("Unexpected difference in rotation. DataSource=" + rotationDegrees + ", MediaFormat=" + rotation);
        }
            format7.setInteger(KEY_ROTATION, 0); // output should not be rotated

        // The rotation goes into the GL transform instead. A quarter turn or three-quarter turn
        // swaps the output width and height used in the aspect comparison.
        int effectiveRotation = rotation % 360;
        ((TextureSurface) rendererState.getValue()).rotation = effectiveRotation;
        boolean switchDimensions = effectiveRotation % 180 != 0;

        float inputAspectRatio = format7.getInteger(KEY_WIDTH) / (float)format7.getInteger(KEY_HEIGHT);
        MediaFormat outputFormat1 = outputFormat;
        int width = switchDimensions ? outputFormat1.getInteger(KEY_HEIGHT) : outputFormat1.getInteger(KEY_WIDTH);
        int height = switchDimensions ? outputFormat1.getInteger(KEY_WIDTH) : outputFormat1.getInteger(KEY_HEIGHT);
        float mediaEncoderAspectRatio = width / (float) height;
        float scaleX;
        float scaleY;
        // Scales up the axis along which the input is relatively wider. Example: a 1920x1080 input
        // (1.778) into a 1080x1080 output (1.0) gives scaleX 1.778 and scaleY 1, so about the
        // middle 56% of the width is sampled.
        if (inputAspectRatio > mediaEncoderAspectRatio) {
            scaleX = inputAspectRatio / mediaEncoderAspectRatio;
            scaleY = 1f;
        } else if (inputAspectRatio < mediaEncoderAspectRatio) {
            scaleX = 1f;
            scaleY = mediaEncoderAspectRatio / inputAspectRatio;
        } else {
            scaleX = 1f;
            scaleY = 1f;
        }

        TextureSurface rendererStateInstance = (TextureSurface) rendererState.getValue();
        rendererStateInstance.scaleX = scaleX;
        rendererStateInstance.scaleY = scaleY;

        // Both formats must carry KEY_FRAME_RATE, or getInteger throws.
        frameDropper = new FrameDropper(format7.getInteger(KEY_FRAME_RATE), outputFormat1.getInteger(KEY_FRAME_RATE));
        Surface surface = ((TextureSurface) rendererState.getValue()).surface;
        // getClass() only forces a NullPointerException before a null surface is handed out.
        surface.getClass();
        return surface;
    }

    @Override
    public final StepChannel getSource() {
        return self;
    }

    @Override
    public final void release() {
        TextureSurface renderState = (TextureSurface) rendererState.getValue();
        TextureProgram program = renderState.program;
        // The released flag keeps the program and shaders from being deleted twice.
        if (!program.released) {
            GLES20.glDeleteProgram(program.handle);
            GlHandle[] shaders = program.shaders;
            for (GlHandle shader : shaders) {
                GLES20.glDeleteShader(shader.id);
            }
            program.released = true;
        }
        // Deletes the texture if one exists, then clears every GL and surface reference held by
        // the state.
        GlHandle texture = program.texture;
        if (texture != null) {
            GLES20.glDeleteTextures(1, new int[]{texture.id}, 0);
        }
        program.texture = null;
        renderState.surface.release();
        renderState.surface = null;
        renderState.surfaceTexture = null;
        renderState.drawable = null;
        renderState.program = null;
    }

    public VideoFrameRenderer(
            int rotationDegrees,
            MediaFormat outputFormat
    ) {
        super("VideoRenderer");
        this.rotationDegrees = rotationDegrees;
        this.outputFormat = outputFormat;

        this.self = this;

        this.rendererState = new LazyValue(new DefaultFactory(23));

        int width = outputFormat.getInteger(KEY_WIDTH);
        int height = outputFormat.getInteger(KEY_HEIGHT);
        logger.info("encoded output format: " + outputFormat);
        logger.info("output size=" + width + 'x' + height + ", flipped=" + false);
        // Width and height are written back with the values just read, matching the logged
        // flipped=false.
        outputFormat.setInteger(KEY_WIDTH, width);
        outputFormat.setInteger(KEY_HEIGHT, height);
    }
}
