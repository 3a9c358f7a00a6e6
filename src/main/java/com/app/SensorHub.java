package com.app;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.SparseArray;

import java.util.ArrayList;

/**
 * Hands the values of Android sensors, by sensor type, to the callbacks registered for that type.
 */
public class SensorHub implements SensorEventListener {
    private final SensorManager sensorManager;
    private final SparseArray<ArrayList<UpdateCallback>> callbacks = new SparseArray<ArrayList<UpdateCallback>>();

    public SensorHub(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * The sensor is listened to from the first callback of its type on. A device without it never
     * calls back.
     */
    public void registerListener(UpdateCallback callback, int type) {
        ArrayList<UpdateCallback> list = callbacks.get(type);
        if (list == null) {
            list = new ArrayList<UpdateCallback>();
            callbacks.put(type, list);
            Sensor sensor = sensorManager.getDefaultSensor(type);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
        list.add(callback);
    }

    public void release() {
        sensorManager.unregisterListener(this);
        callbacks.clear();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        ArrayList<UpdateCallback> list = callbacks.get(event.sensor.getType());
        if (list != null) {
            for (UpdateCallback callback : list) {
                callback.onUpdate(event.values);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
