package unnamed;

/**
 * Turns away every incoming stream with REFUSED_STREAM and no cause.
 */
public final class RefuseStreamHandler extends ResultCallback3 {
    @Override // unnamed.ResultCallback3
    public final void onResult(StreamHandle stream) {
        stream.close(StreamErrorCode.REFUSED_STREAM, null);
    }
}
