package com.app.animation;

import android.text.TextUtils;

import theme_engine.model.ModelAttributes;
import theme_engine.script.CommandParser;
import theme_engine.script.ScriptFunctionProvider;

/**
 * give the speed and current value, and target value, give a gradually float value
 */
public class SmoothFloat  implements ScriptFunctionProvider{
    private static final String KEY_CRITCAL = "critcal";
    private static final String KEY_SPEED="speed";
    private static final String KEY_SET_SPEED="setSpeed";
    private static final String KEY_SET_TARGET_VALUE="setTargetValue";
    private static final String KEY_STEP="step";
    private static final String KEY_GET_VALUE="getValue";
    private float targetValue;
    private float currentValue;
    private float criticalValue = 0;

    private float speedFactor = 1;
    /**
     * Missing or empty "speed" and "critcal" attributes leave the current settings unchanged, and
     * a non-numeric value throws NumberFormatException. The same instance is returned, not a copy.
     */
    public static SmoothFloat applyAttrs(SmoothFloat sw, ModelAttributes model){
        String value = model.getAttrs().get(KEY_SPEED);
        if (!TextUtils.isEmpty(value)){
            sw.setSpeed(Float.parseFloat(value));
        }
        value = model.getAttrs().get(KEY_CRITCAL);
        if (!TextUtils.isEmpty(value)){
            sw.setCritical(Float.parseFloat(value));
        }
        return sw;
    }

    /**
     * set the target value
     */
    public void setTargetValue(float targetValue){
        this.targetValue = targetValue;
    }

    @Override
    public CommandParser.ParameterObject runCommand(String key, CommandParser.ParameterObject... value) {
        // Only "getValue" returns a result and every other key returns null. Set commands read
        // value[0], so they need at least one argument, and an unknown key does nothing.
        if(KEY_GET_VALUE.equals(key)){
            return new CommandParser.ParameterObject(getCurrentValue());
        }else if(KEY_SET_TARGET_VALUE.equals(key)){
            this.setTargetValue(value[0].mFValue);
        }else if(KEY_STEP.equals(key)){
            this.step();
        }else if(KEY_SET_SPEED.equals(key)){
            this.setSpeed(value[0].mFValue);
        }
        return null;
    }

    /**
     * calculate the value for one step
     */
    public void step(){
        // Each step moves current toward target by speedFactor of the remaining gap. With current
        // 0, target 10 and speed 0.5 the values are 5, 7.5, 8.75, and so on, getting closer
        // without reaching 10.
        if (currentValue == targetValue)return;
        currentValue = currentValue + (targetValue - currentValue) * speedFactor;
        // A critical value of 0 turns snapping off. With critical 0.5, the value jumps to target
        // once it is within 0.5 of it.
        if (criticalValue != 0 && Math.abs(currentValue - targetValue) < criticalValue){
            currentValue = targetValue;
        }
    }

    /**
     * set the speed from [0,1], the larger the faster it reach the target value. 0 means stuck, 1 means immediately reach , 0.5 will cost on step to reach half target value
     */
    public void setSpeed(float speedFactor){
        this.speedFactor = speedFactor;
    }

    /**
     * set the value
     */
    public void setCurrentValue(float currentValue){
        this.currentValue = currentValue;
    }

    /**
     * get the current value
     */
    public float getCurrentValue(){
        return currentValue;
    }

    /**
     * set the critical value, when the difference between current value and target value is less than this value, set the two value equal.
     */
    public void setCritical(float critical){
        this.criticalValue = critical;
    }
}
