/*
 * Holds tilt tracking state: the SensorManager, the sensor it picked, a listener bound to this
 * instance, and buffers for readings, a rotation matrix and orientation values. The constructor
 * picks the sensor and sets the thresholds. It does not register the listener, so readings arrive
 * only after a separate registration.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

public final class TiltSensor {
    public final float[] accelValues;
    /**
     * The field initializers are replaced in the constructor, so these starting values of 30 and
     * 20 never reach callers.
     */
    public float accelThreshold = 30.0f;
    public float accelThresholdRaw = 30.0f;
    public boolean hasAccel;
    public boolean hasMagnet;
    public long lastSampleTime;
    public long lastUpdateTime;
    public final TiltSensorListener listener;
    public float gyroThreshold = 20.0f;
    public float gyroThresholdRaw = 20.0f;
    public final float[] rotationValues = new float[4];
    public final float[] rotationMatrix = new float[9];
    public final float[] orientationValues = new float[3];
    public double pitchAngle = 0.0d;
    public double rollAngle = 0.0d;
    public final SensorManager sensorManager;
    public Sensor sensor;
    public float tiltX;
    public float tiltY;

    public TiltSensor(Context context) {
        this.accelValues = new float[3];
        // The listener is given this instance, so it can write readings back into these fields.
        this.listener = new TiltSensorListener(this);
        SensorManager sensorManager = (SensorManager) context.getSystemService("sensor");
        this.sensorManager = sensorManager;
        // Prefer the gyroscope, fall back to the accelerometer
        if (sensorManager.getDefaultSensor(4) != null) {
            // With neither sensor present, sensor stays null.
            this.sensor = sensorManager.getDefaultSensor(4);
        } else if (sensorManager.getDefaultSensor(1) != null) {
            this.sensor = sensorManager.getDefaultSensor(1);
        }
        // Thresholds end at 5 for the accelerometer and 15 for the gyroscope, with each raw copy
        // matching.
        this.accelThreshold = 5.0f;
        this.accelThresholdRaw = 5.0f;
        this.gyroThreshold = 15.0f;
        this.gyroThresholdRaw = 15.0f;
    }
}
