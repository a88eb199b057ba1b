/*
 * SensorEventListener for the usb package that ignores accuracy changes; onSensorChanged receives
 * each new reading from any sensor it is registered with.
 */
package com.hpplay.sdk.source.usb;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class UsbSensorListener implements SensorEventListener {
    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        throw null;
    }
}
