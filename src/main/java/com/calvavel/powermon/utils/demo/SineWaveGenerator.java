/*
 * Produces a demo signal: a java.util.Timer fires every 100 ms on a background thread, advances a
 * tick counter and computes amplitude*sin(time/frequency)+offset, then posts the value and the
 * counter to the listener on the main thread. The defaults are amplitude 2.9, frequency 0.1 and
 * offset 14.
 */
package com.calvavel.powermon.utils.demo;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class SineWaveGenerator {
    public interface OnNewValue {
        void onNewValue(float value, int time);
    }

    private Handler handler;
    private TimerTask task;
    private Timer timer;
    private float amplitude = 2.9f;
    /**
     * frequency divides time, so the default of 1/10 advances the phase by 10 radians per tick.
     */
    private float frequency = 1/10.f;
    private float offset = 14.f;
    private int time;
    private OnNewValue listener;

    public SineWaveGenerator(float amplitude, float frequency, float offset,
                             OnNewValue listener) {
        this.amplitude = amplitude;
        this.frequency = frequency;
        this.offset = offset;
        this.listener = listener;
    }

    public SineWaveGenerator(OnNewValue listener) {
        this.listener = listener;
    }

    public SineWaveGenerator(float amplitude, OnNewValue listener) {
        this(listener);
        this.amplitude = amplitude;
    }

    /**
     * Calling again cancels the running timer and starts a new one; the counter keeps counting.
     */
    public void start() {
        if (timer != null) {
            timer.cancel();
        }
        handler = new Handler(Looper.getMainLooper());
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                time++;
                tick();
            }
        };

        // There is no initial delay, so the first value arrives immediately with time 1, then
        // every 100 ms.
        timer.scheduleAtFixedRate(task, 0, 100);
    }

    private void tick() {
        // Example with the defaults at time 1: 2.9*sin(10)+14 is about 12.42.
        final float value = (float)(amplitude * Math.sin(time/frequency)+offset);

        handler.post(new Runnable() {
            @Override
            public void run() {
                Log.w("Tick", String.valueOf(value));
                listener.onNewValue(value, time);
            }
        });
    }

}
