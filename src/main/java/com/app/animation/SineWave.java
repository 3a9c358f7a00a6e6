package com.app.animation;

import android.text.TextUtils;

import theme_engine.model.ModelAttributes;
import theme_engine.script.CommandParser;
import theme_engine.script.ScriptFunctionProvider;

/**
 * observe the change of one value on sin wave
 */
public class SineWave implements ScriptFunctionProvider{
    private static final String KEY_SET_AMPLITUDE="setAmplitude";
    private static final String KEY_FREQUENCY="frequency";
    private static final String KEY_AMPLITUDE="amplitude";
    private static final String KEY_SET_FREQUENCY="setFrequency";
    private static final String KEY_SET_REVERSE="setReverse";
    private static final String KEY_REVERSE="reverse";
    private static final String KEY_STEP="step";
    private static final String KEY_GET_VALUE="getValue";
    /**
     * With frequency 1000 the phase advances 0.1047 radians per step. With frequency 500 it
     * advances 0.2094.
     */
    private static double ANGLE_SCALE = 0.10471975511965977;

    private double phase = 0;

    private float amplitude;

    private double phaseStep;
    /**
     * The default keeps negative sine values. Setting this to false folds them positive.
     */
    private boolean reverse = true;

    private float value;

    /**
     * set specific values for SineWave
     */
    public static SineWave applyAttrs(SineWave sw,ModelAttributes model){
        // Empty or missing attributes are skipped. "reverse" becomes true only for the text "true"
        // in any letter case, and any other text sets false.
        String value = model.getAttrs().get(KEY_FREQUENCY);
        if (!TextUtils.isEmpty(value)){
            sw.setFrequency(Float.parseFloat(value));
        }
        value = model.getAttrs().get(KEY_AMPLITUDE);
        if (!TextUtils.isEmpty(value)){
            sw.setAmplitude(Float.parseFloat(value));
        }
        value = model.getAttrs().get(KEY_REVERSE);
        if (!TextUtils.isEmpty(value)){
            sw.setReverse(Boolean.parseBoolean(value));
        }
        return sw;
    }

    @Override
    public CommandParser.ParameterObject runCommand(String key, CommandParser.ParameterObject... value) {
        if(KEY_GET_VALUE.equals(key)){
            return new CommandParser.ParameterObject(this.getValue());
        }else if(KEY_SET_FREQUENCY.equals(key)){
            this.setFrequency(value[0].mFValue);
        }else if(KEY_STEP.equals(key)){
            this.step();
        }else if(KEY_SET_AMPLITUDE.equals(key)){
            this.setAmplitude(value[0].mFValue);
        }else if(KEY_SET_REVERSE.equals(key)){
            this.setReverse(value[0].mBValue);
        }
        return null;
    }

    /**
     * calculate the value for the current phase, then advance the phase by one step
     */
    public void step(){
        // The value is taken before the phase advances, so the first step after construction
        // yields sin(0) = 0.
        double v = Math.sin( phase);
        if (!reverse){
            if (v < 0){
                v = Math.abs(v);
            }
        }
        // Amplitude starts at 0, so the value stays 0 until an amplitude is set.
        value = (float)(v * amplitude);
        phase += phaseStep ;
    }

    /**
     * set the frequency for sin wave
     */
    public void setFrequency(float frequency){
        // A larger frequency gives a smaller phase step and so a slower wave.
        phaseStep = ANGLE_SCALE *  ( 1000 / frequency );
    }

    /**
     * set whether smaller than zero value is valid
     */
    public void setReverse(boolean reverse){
        this.reverse = reverse;
    }

    /**
     * get the current sin value
     */
    public float getValue(){
        return this.value;
    }

    /**
     * set the amplitude of sin wave
     * @param amplitude maximum and minimum value of sin wave
     */
    public void setAmplitude(float amplitude) {
        this.amplitude = amplitude;
    }
}
