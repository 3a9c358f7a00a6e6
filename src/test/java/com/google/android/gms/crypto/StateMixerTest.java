package com.google.android.gms.crypto;

import static org.junit.Assert.*;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Random;

public class StateMixerTest {

    static void fill(Object state, long seed) throws IllegalAccessException {
        Random random = new Random(seed);
        for (Field field : state.getClass().getDeclaredFields()) {
            field.setInt(state, random.nextInt());
        }
    }

    @Test
    public void wordsEndAsTheCommentsSay() throws Exception {
        for (long seed = 1; seed <= 3; seed++) {
            CipherState s = new CipherState();
            fill(s, seed);
            new StateMixer(s).mix(null, null);
            // w63 and w129 both hold w98 & ~w99, w0 and w61 both hold w98 & w99
            assertEquals(s.w98 & ~s.w99, s.w63);
            assertEquals(s.w98 & ~s.w99, s.w129);
            assertEquals(s.w98 & s.w99, s.w0);
            assertEquals(s.w98 & s.w99, s.w61);
            assertEquals(s.w99 ^ s.w98, s.w120);
            // w14 becomes (w25 | w70) ^ w141, where w141 holds w77 ^ w24
            assertEquals((s.w25 | s.w70) ^ s.w141, s.w14);
            assertEquals(s.w77 ^ s.w24, s.w141);
        }
    }
}
