/*
 * Declares callbacks that each take the CaptureRequest3 they concern plus event-specific values,
 * and a setListener that takes a CaptureFailureInfo.
 */
package unnamed;

public interface CaptureCallback {
  
    void setListener(final CaptureFailureInfo listener);
  
    void onStart(CaptureRequest3 request);
  
    void onMeasure(CaptureRequest3 request, long winSegment, int capacity, int winCount);
  
    void onTimeUpdate(CaptureRequest3 request, long losRatio, long samplingPercentage);
  
    void onSeek(CaptureRequest3 request, long ripeningTime);
  
    void onStop(CaptureRequest3 request);
  
    void onPause(CaptureRequest3 request);

    void onRangeUpdate(CaptureRequest3 request, long curChunkNumber, long winNumChunks);

    void onStateChange(CaptureRequest3 request, int index);
  
    /**
     * Takes a long ts and a PartialCaptureResult, the same shape as onSampleEnd below.
     */
    void onSampleStart(
        CaptureRequest3 request,
        long ts,
        PartialCaptureResult partialScore);
  
    void onResume(CaptureRequest3 request);
  
    void onEventRecorded(
        CaptureRequest3 request, long deriveRenderTime, TotalCaptureResult2 influenceScores);
  
    /**
     * Has a CaptureError parameter, unlike the other request callbacks.
     */
    void onBufferUpdate(CaptureRequest3 request, long wait, CaptureError failure);
  
    void onSampleEnd(
        CaptureRequest3 request, long ts, PartialCaptureResult meteringSampleCounts);

  }
