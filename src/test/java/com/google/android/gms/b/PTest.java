package com.google.android.gms.b;

import static org.junit.Assert.*;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Random;

public class PTest {

    @Test
    public void fieldsEndAsTheCommentsSay() throws Exception {
        for (long seed = 1; seed <= 3; seed++) {
            f s = new f();
            Random random = new Random(seed);
            for (Field field : f.class.getDeclaredFields()) {
                field.setInt(s, random.nextInt());
            }
            new p(s).ٴˎ(null, null);
            // ˎـ, i and ٴⁱ all take ʽٴ & ~ˏʾ; only ˎـ is masked further, by ʿˉ
            assertEquals(s.ʽٴ & ~s.ˏʾ, s.i);
            assertEquals(s.ʽٴ & ~s.ˏʾ, s.ٴⁱ);
            assertEquals(s.ʽٴ & ~s.ˏʾ & s.ʿˉ, s.ˎـ);
            // the final mask leaves in m only the bits that are also set in ﹶⁱ
            assertEquals(0, s.m & ~s.ﹶⁱ);
        }
    }
}
