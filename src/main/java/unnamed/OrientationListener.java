/*
 * Turns each rotation-vector reading into a roll angle and a rotation matrix measured against the
 * first reading, and passes both to the consumers. The display rotation decides an axis remap, a
 * second remap feeds getOrientation for the roll, and the matrix is then turned 90 degrees about X
 * and multiplied by the stored inverse of the first result. The four float arrays are reused as
 * scratch on every event.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class OrientationListener implements SensorEventListener {
    public final float[]         rotationMatrix  = new float[16];
    public final float[]         orientationAngles = new float[3];
    public final float[]         remappedMatrix  = new float[16];
    public final float[]         baseMatrix      = new float[16];
    public final Display         display;
    public final SensorConsumer[] consumers;
    public boolean               matrixInitialized;

    public OrientationListener(Display display, SensorConsumer... consumers) {
        this.display   = display;
        this.consumers = consumers;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] values        = event.values;
        float[] rotationMatrix = this.rotationMatrix;
        SensorManager.getRotationMatrixFromVector(rotationMatrix, values);
        int rotation = display.getRotation();
        float[] remappedMatrix = this.remappedMatrix;
        // Rotations 1, 2 and 3 remap with the SensorManager axis pairs (AXIS_Y, AXIS_MINUS_X),
        // (AXIS_MINUS_X, AXIS_MINUS_Y) and (AXIS_MINUS_Y, AXIS_X); rotation 0 leaves the matrix as
        // it is.
        if (rotation != 0) {
            int axisX;
            int axisY;
            if (rotation != 1) {
                axisY = 130;
                axisX = 129;
                if (rotation != 2) {
                    if (rotation == 3) {
                        axisX = 130;
                        axisY = 1;
                    } else {
                        IllegalStateHelper.fail();
                        return;
                    }
                }
            } else {
                axisX = 2;
                axisY = 129;
            }
            System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, remappedMatrix.length);
            SensorManager.remapCoordinateSystem(remappedMatrix, axisX, axisY, rotationMatrix);
        }
        // Remaps with AXIS_X and AXIS_MINUS_Z into remappedMatrix, whose third orientation angle
        // is taken as the roll.
        SensorManager.remapCoordinateSystem(rotationMatrix, 1, 131, remappedMatrix);
        float[] orientationAngles = this.orientationAngles;
        SensorManager.getOrientation(remappedMatrix, orientationAngles);
        float roll = orientationAngles[2];
        Matrix.rotateM(rotationMatrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);
        boolean initialized = matrixInitialized;
        float[] baseMatrix = this.baseMatrix;
        // Only the first event sets baseMatrix, so later matrices are relative to that pose.
        if (!initialized) {
            MatrixUtils.invertRotation(baseMatrix, rotationMatrix);
            matrixInitialized = true;
        }
        System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, remappedMatrix.length);
        Matrix.multiplyMM(rotationMatrix, 0, remappedMatrix, 0, baseMatrix, 0);
        // Exactly the first two consumers are notified; with fewer than two, this throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 2; i++) {
            consumers[i].onOrientationChange(roll, rotationMatrix);
        }
    }
}
