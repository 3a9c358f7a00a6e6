/*
 * Applies one fixed pass of AND, OR, XOR and complement operations to the numbered words of a
 * CipherState, changing them in place. StateMixer keeps only a reference to that state, so any
 * other holder of the same CipherState sees every update. The result also depends on what the
 * words held before the call. Inside mix, some words are overwritten as scratch values and read
 * again many statements later. Other words are updated by XOR-ing a new term into their old
 * contents. The statement order is therefore part of the computation, because many words are read
 * both before and after they are reassigned.
 */
package com.google.android.gms.crypto;

/**
 * Holds no data of its own beyond the shared state reference, so two mixers built on one
 * CipherState act on the same words.
 */
final class StateMixer implements BlockTransform {
    /**
     * Java stores the reference here, not a copy, so every write made by mix lands directly in the
     * caller's CipherState.
     */
    final CipherState state;

    StateMixer(CipherState state) {
        // No null check is made; a null state only fails, with a NullPointerException, at the
        // first field access inside mix.
        this.state = state;
    }

    // Fixed boolean circuit over the shared state words; the byte arrays are not read.
    @Override // com.google.android.gms.crypto.BlockTransform
    public void mix(byte[] input, byte[] output) {
        // Each x ^ -1 flips every bit of x whatever its width, so a & (b ^ -1) keeps the bits of a
        // where b is clear. For w1 = 0b1100 and w2 = 0b1010 this gives w0 = 0b0100. Here w0 is
        // scratch that is folded into w3 on the next statement.
        state.w0 = state.w1 & (state.w2 ^ -1);
        state.w3 = state.w0 ^ state.w3;
        // w0 is replaced only after the previous statement has folded it into w3; moving this
        // earlier would put the wrong value into w3. This value of w0 is read again once w71 is
        // known.
        state.w0 = state.w4 | state.w2;
        state.w0 = state.w5 ^ state.w0;
        state.w6 = state.w2 ^ state.w1;
        state.w7 = state.w6 ^ state.w4;
        // This group derives terms from w1, w2, w4, w5 and w9 alone. w7, w8, w10, w11, w12, w13,
        // w14, w15 and w16 are held until w71 and w23 exist further down, where each is combined
        // with them.
        state.w8 = state.w6 & (state.w4 ^ -1);
        state.w9 = state.w2 & state.w1;
        state.w10 = state.w9 & (state.w4 ^ -1);
        // Together with the previous statement this leaves w10 = w9 & w4. If w9 is 1 and w4 is 1,
        // the masked term is 0 and w10 becomes 1. If w4 is 0, the term equals w9 and the XOR
        // cancels to 0.
        state.w10 = state.w9 ^ state.w10;
        state.w11 = state.w4 | state.w9;
        state.w11 = state.w5 ^ state.w11;
        // This is the same OR that w11 received, but it is kept without the XOR with w5 so it can
        // later be combined with w71 and w8.
        state.w12 = state.w4 | state.w9;
        state.w13 = state.w1 & (state.w9 ^ -1);
        state.w14 = state.w4 | state.w13;
        state.w14 = state.w5 ^ state.w14;
        // w10 no longer holds w9 & ~w4 at this point, so the masked term is rebuilt here and once
        // more for w16.
        state.w15 = state.w9 & (state.w4 ^ -1);
        state.w15 = state.w2 ^ state.w15;
        state.w16 = state.w9 & (state.w4 ^ -1);
        state.w16 = state.w1 ^ state.w16;
        // Start of a chain driven by w18. Every read of w18 before its XOR update much further
        // down sees the incoming value.
        state.w17 = state.w17 & (state.w18 ^ -1);
        state.w17 = state.w19 ^ state.w17;
        state.w20 = state.w18 | state.w20;
        state.w20 = state.w21 ^ state.w20;
        state.w20 = state.w22 & (state.w20 ^ -1);
        state.w20 = state.w17 ^ state.w20;
        // First XOR update of w23. w23 later masks many of the w71-based terms and is XOR-updated
        // once more near the end.
        state.w23 = state.w20 ^ state.w23;
        state.w20 = state.w24 & state.w18;
        state.w20 = state.w25 ^ state.w20;
        // The four XOR updates starting here must run in this order, because each folds in the
        // word updated just before it. w29 ends up as its old value XOR the old w28, w27 and w26
        // XOR the new w20.
        state.w26 = state.w20 ^ state.w26;
        state.w27 = state.w26 ^ state.w27;
        state.w28 = state.w27 ^ state.w28;
        state.w29 = state.w28 ^ state.w29;
        // w28, w27 and w26 are overwritten right after feeding w29, so their chained values
        // survive only inside w29.
        state.w28 = state.w30 & (state.w29 ^ -1);
        state.w27 = state.w29 | state.w30;
        state.w26 = state.w29 | state.w30;
        // Together with the previous statement this gives w26 = w29 & ~w30. With w30 = 1 the OR is
        // 1 and cancels; with w30 = 0 the value is w29. w27 keeps the plain OR.
        state.w26 = state.w30 ^ state.w26;
        state.w26 = state.w31 & (state.w26 ^ -1);
        state.w26 = state.w26 & (state.w32 ^ -1);
        state.w33 = state.w29 | state.w33;
        state.w34 = state.w34 & (state.w18 ^ -1);
        state.w34 = state.w35 ^ state.w34;
        state.w36 = state.w34 ^ state.w36;
        state.w37 = state.w36 ^ state.w37;
        // w36 has just been XOR-updated and folded into w37. From here it is reused as scratch
        // holding w37 & w38.
        state.w36 = state.w37 & state.w38;
        state.w39 = state.w36 ^ state.w39;
        // w39 is XOR-updated with w36, then forced to 1 wherever w40 is set, before w37 is folded
        // in.
        state.w39 = state.w39 | state.w40;
        state.w39 = state.w37 ^ state.w39;
        state.w34 = state.w31 & state.w36;
        state.w34 = state.w36 ^ state.w34;
        state.w41 = state.w34 ^ state.w41;
        state.w41 = state.w29 | state.w41;
        // From here w31, w37, w38 and w40 are combined into many small terms. w35 and w20 receive
        // the same w31 & ~w34 value, but w20 is further masked with ~w40.
        state.w34 = state.w38 & (state.w36 ^ -1);
        state.w35 = state.w31 & (state.w34 ^ -1);
        state.w20 = state.w31 & (state.w34 ^ -1);
        state.w20 = state.w40 & (state.w20 ^ -1);
        state.w17 = state.w34 ^ state.w31;
        state.w21 = state.w38 & (state.w37 ^ -1);
        state.w21 = state.w31 & state.w21;
        state.w19 = state.w40 & (state.w21 ^ -1);
        // w42 is XOR-updated and consumed to build w43, then replaced with w31 & w37. The
        // accumulated w42 therefore persists only through w43.
        state.w42 = state.w37 ^ state.w42;
        state.w43 = state.w42 | state.w40;
        state.w43 = state.w29 | state.w43;
        state.w43 = state.w42 ^ state.w43;
        state.w43 = state.w44 | state.w43;
        state.w42 = state.w31 & state.w37;
        state.w45 = state.w42 & (state.w40 ^ -1);
        state.w46 = state.w37 & (state.w38 ^ -1);
        state.w47 = state.w46 ^ state.w47;
        state.w46 = state.w40 & state.w47;
        state.w46 = state.w29 | state.w46;
        // w48 = w37 | w38 is read three times: folded into w49 now, and into w19 and w46 later.
        state.w48 = state.w37 | state.w38;
        state.w49 = state.w48 ^ state.w49;
        // Reads w49 after its XOR update and before w49 is replaced by w37 ^ w38. Swapping these
        // would change w20 and, through it, w41.
        state.w20 = state.w49 ^ state.w20;
        state.w41 = state.w20 ^ state.w41;
        state.w19 = state.w48 ^ state.w19;
        state.w19 = state.w19 & (state.w29 ^ -1);
        state.w20 = state.w40 & (state.w37 ^ -1);
        state.w49 = state.w37 ^ state.w38;
        // A chain of alternating masks and XORs that ends in the XOR update of w51. Each step uses
        // the latest w50, so no step can be reordered. w29 clears bits and w44 sets bits in the
        // accumulated term.
        state.w50 = state.w31 & state.w49;
        state.w50 = state.w34 ^ state.w50;
        state.w50 = state.w40 & (state.w50 ^ -1);
        state.w50 = state.w42 ^ state.w50;
        state.w50 = state.w50 & (state.w29 ^ -1);
        state.w50 = state.w45 ^ state.w50;
        state.w50 = state.w44 | state.w50;
        state.w50 = state.w41 ^ state.w50;
        state.w51 = state.w50 ^ state.w51;
        // w52 becomes its old value XOR w37 ^ w38 XOR w40.
        state.w52 = state.w49 ^ state.w52;
        state.w52 = state.w52 ^ state.w40;
        // w35 serves as scratch three times below: first for the value folded into w33, then into
        // w19, then into w46. Each use is consumed before the next overwrite.
        state.w35 = state.w49 ^ state.w35;
        state.w35 = state.w35 & (state.w40 ^ -1);
        state.w35 = state.w17 ^ state.w35;
        state.w33 = state.w35 ^ state.w33;
        state.w35 = state.w40 & state.w49;
        state.w35 = state.w17 ^ state.w35;
        state.w19 = state.w35 ^ state.w19;
        state.w35 = state.w31 & state.w49;
        state.w35 = state.w36 ^ state.w35;
        state.w35 = state.w35 | state.w40;
        state.w35 = state.w47 ^ state.w35;
        state.w46 = state.w35 ^ state.w46;
        state.w46 = state.w46 & (state.w44 ^ -1);
        state.w46 = state.w33 ^ state.w46;
        // XOR update of w53. w53 later masks many terms built from w86, w108 and w113.
        state.w53 = state.w46 ^ state.w53;
        state.w46 = state.w31 & (state.w49 ^ -1);
        state.w46 = state.w48 ^ state.w46;
        state.w46 = state.w46 | state.w40;
        state.w46 = state.w21 ^ state.w46;
        state.w46 = state.w46 & (state.w29 ^ -1);
        state.w46 = state.w52 ^ state.w46;
        state.w43 = state.w46 ^ state.w43;
        // w54 receives w43, which by now combines the accumulated w42 term with this w46 chain.
        state.w54 = state.w43 ^ state.w54;
        state.w55 = state.w49 ^ state.w55;
        state.w20 = state.w55 ^ state.w20;
        state.w20 = state.w29 | state.w20;
        state.w20 = state.w39 ^ state.w20;
        state.w20 = state.w20 | state.w44;
        state.w20 = state.w19 ^ state.w20;
        // w56 is XOR-updated here and then used as a mask in the w57, w112 and w135 groups further
        // down.
        state.w56 = state.w20 ^ state.w56;
        // This w20 is held across many statements until it is XOR-combined with the w58 term built
        // from w134 and w112.
        state.w20 = state.w57 | state.w56;
        // w58 is extended with w59 and mixed with w60 before its XOR into w61. w58 is later reused
        // as scratch in the w112 group.
        state.w58 = state.w59 | state.w58;
        state.w58 = state.w60 ^ state.w58;
        // w61 is XOR-updated and then masks w62, w64, w67, w69, w93, w95 and w114. w62 and w95
        // keep their own bits where w61 is set. The others keep the bits of w61 where their own
        // old value is clear.
        state.w61 = state.w58 ^ state.w61;
        state.w62 = state.w62 & state.w61;
        state.w62 = state.w63 ^ state.w62;
        state.w64 = state.w61 & (state.w64 ^ -1);
        state.w64 = state.w65 ^ state.w64;
        state.w64 = state.w64 & (state.w66 ^ -1);
        state.w67 = state.w61 & (state.w67 ^ -1);
        state.w67 = state.w68 ^ state.w67;
        state.w69 = state.w61 & (state.w69 ^ -1);
        state.w69 = state.w70 ^ state.w69;
        state.w69 = state.w66 | state.w69;
        state.w69 = state.w62 ^ state.w69;
        // First XOR update of w71, the most widely read word of the first half. It is XOR-updated
        // again much later, and reads after that see the newer value.
        state.w71 = state.w69 ^ state.w71;
        state.w69 = state.w71 | state.w5;
        state.w69 = state.w72 ^ state.w69;
        state.w69 = state.w23 & (state.w69 ^ -1);
        // w7 still holds w2 ^ w1 ^ w4 from the opening group and now also absorbs w71.
        state.w7 = state.w7 ^ state.w71;
        state.w72 = state.w71 & (state.w73 ^ -1);
        state.w72 = state.w10 ^ state.w72;
        // w62 = w72 ^ (w72 & w23) leaves w72 & ~w23. w74 then keeps only the bits outside that
        // value.
        state.w62 = state.w72 & state.w23;
        state.w62 = state.w72 ^ state.w62;
        state.w62 = state.w74 & (state.w62 ^ -1);
        state.w12 = state.w71 | state.w12;
        state.w12 = state.w8 ^ state.w12;
        state.w12 = state.w23 & state.w12;
        state.w11 = state.w11 & (state.w71 ^ -1);
        state.w11 = state.w75 ^ state.w11;
        state.w11 = state.w23 & (state.w11 ^ -1);
        // w0 here is still (w4 | w2) ^ w5 from the start of the method, now masked by w71.
        state.w0 = state.w71 & (state.w0 ^ -1);
        state.w0 = state.w73 ^ state.w0;
        state.w11 = state.w0 ^ state.w11;
        state.w76 = state.w76 & (state.w71 ^ -1);
        state.w76 = state.w4 ^ state.w76;
        state.w69 = state.w76 ^ state.w69;
        state.w69 = state.w74 & state.w69;
        state.w10 = state.w10 & (state.w71 ^ -1);
        // With w10 = w9 & w4, this yields w9 ^ (w9 & w4 & ~w71). That is w9 with bits cleared
        // wherever w4 is set and w71 is clear.
        state.w10 = state.w9 ^ state.w10;
        state.w10 = state.w23 & (state.w10 ^ -1);
        state.w10 = state.w7 ^ state.w10;
        state.w69 = state.w10 ^ state.w69;
        // XOR update of w25. From here w25 and w77 are paired repeatedly, and their OR is stored
        // into w69, w10 and w76 because each copy is later extended differently.
        state.w25 = state.w69 ^ state.w25;
        state.w69 = state.w77 | state.w25;
        state.w10 = state.w77 | state.w25;
        state.w7 = state.w77 & (state.w25 ^ -1);
        state.w76 = state.w77 | state.w25;
        state.w0 = state.w25 | state.w77;
        // Gives w0 = w25 & ~w77. With w77 = 1 the OR equals w77 and cancels; with w77 = 0 the
        // result is w25.
        state.w0 = state.w77 ^ state.w0;
        // w5 is still its incoming value, and w3 is (w1 & ~w2) XOR its old value from the opening
        // group.
        state.w5 = state.w71 | state.w5;
        state.w5 = state.w3 ^ state.w5;
        state.w14 = state.w71 | state.w14;
        state.w14 = state.w73 ^ state.w14;
        state.w12 = state.w14 ^ state.w12;
        // This group builds terms from w71, w78, w79, w1 and w81, reusing w3, w15, w70, w72, w75
        // and w82 as scratch. Several of these are overwritten and reread within a few statements,
        // so their order is fixed.
        state.w14 = state.w78 & (state.w71 ^ -1);
        state.w73 = state.w73 & (state.w71 ^ -1);
        state.w73 = state.w15 ^ state.w73;
        state.w15 = state.w71 | state.w79;
        state.w3 = state.w78 & state.w15;
        state.w75 = state.w78 & state.w15;
        // w15 held w71 | w79, so this leaves w71 & ~w79.
        state.w15 = state.w15 & (state.w79 ^ -1);
        state.w3 = state.w15 ^ state.w3;
        state.w3 = state.w1 & (state.w3 ^ -1);
        state.w15 = state.w78 & (state.w71 ^ -1);
        state.w72 = state.w78 & state.w71;
        state.w70 = state.w79 & (state.w71 ^ -1);
        state.w75 = state.w70 ^ state.w75;
        state.w80 = state.w75 ^ state.w80;
        // w80 is XOR-updated and gated by w81. It is then split by w83 into an OR copy in w68 and
        // an AND copy back in w80.
        state.w80 = state.w81 & state.w80;
        state.w70 = state.w78 & state.w70;
        state.w70 = state.w79 ^ state.w70;
        state.w75 = state.w71 & state.w79;
        state.w72 = state.w75 ^ state.w72;
        state.w72 = state.w1 & (state.w72 ^ -1);
        state.w72 = state.w70 ^ state.w72;
        state.w68 = state.w78 & state.w75;
        state.w68 = state.w1 & (state.w68 ^ -1);
        state.w68 = state.w82 ^ state.w68;
        state.w80 = state.w68 ^ state.w80;
        // The OR with w83 must be taken before w80 itself is replaced by the AND, since both read
        // the same w80.
        state.w68 = state.w80 | state.w83;
        state.w80 = state.w83 & state.w80;
        state.w82 = state.w78 & (state.w75 ^ -1);
        state.w82 = state.w1 & (state.w82 ^ -1);
        state.w65 = state.w78 & (state.w75 ^ -1);
        state.w65 = state.w71 ^ state.w65;
        state.w84 = state.w65 ^ state.w84;
        state.w84 = state.w81 & (state.w84 ^ -1);
        state.w15 = state.w75 ^ state.w15;
        state.w65 = state.w1 & state.w15;
        state.w65 = state.w70 ^ state.w65;
        state.w65 = state.w81 & (state.w65 ^ -1);
        state.w15 = state.w1 & state.w15;
        state.w75 = state.w79 & (state.w75 ^ -1);
        state.w14 = state.w75 ^ state.w14;
        state.w15 = state.w14 ^ state.w15;
        state.w15 = state.w81 & (state.w15 ^ -1);
        state.w15 = state.w72 ^ state.w15;
        state.w75 = state.w78 & (state.w75 ^ -1);
        state.w75 = state.w71 ^ state.w75;
        state.w3 = state.w75 ^ state.w3;
        state.w84 = state.w3 ^ state.w84;
        state.w3 = state.w84 | state.w83;
        state.w3 = state.w15 ^ state.w3;
        // w3 is XORed with w61 here. From then on it acts as a mask paired with w25 and w77 in the
        // w133 group.
        state.w3 = state.w3 ^ state.w61;
        state.w76 = state.w3 & (state.w76 ^ -1);
        state.w84 = state.w83 & state.w84;
        state.w84 = state.w15 ^ state.w84;
        // XOR update of w18. Reads above saw its incoming value; reads below see this one.
        state.w18 = state.w84 ^ state.w18;
        state.w84 = state.w0 & (state.w18 ^ -1);
        state.w82 = state.w75 ^ state.w82;
        state.w65 = state.w82 ^ state.w65;
        state.w80 = state.w65 ^ state.w80;
        // w85 and w86 both take XOR updates from the w65 term. w85 later gates the w142 group and
        // w86 the w148 group.
        state.w85 = state.w80 ^ state.w85;
        state.w68 = state.w65 ^ state.w68;
        state.w86 = state.w68 ^ state.w86;
        state.w68 = state.w86 & (state.w53 ^ -1);
        // Gives w68 = w86 | w53. If w53 is 1 the result is 1; otherwise the masked term is just
        // w86.
        state.w68 = state.w53 ^ state.w68;
        state.w65 = state.w86 & state.w53;
        state.w6 = state.w71 | state.w6;
        state.w6 = state.w16 ^ state.w6;
        state.w6 = state.w23 & (state.w6 ^ -1);
        state.w6 = state.w73 ^ state.w6;
        state.w62 = state.w6 ^ state.w62;
        // w87 is XOR-updated here and pairs with w142 further down.
        state.w87 = state.w62 ^ state.w87;
        state.w88 = state.w71 | state.w88;
        state.w88 = state.w8 ^ state.w88;
        state.w88 = state.w23 & (state.w88 ^ -1);
        state.w88 = state.w13 ^ state.w88;
        state.w88 = state.w74 & (state.w88 ^ -1);
        state.w88 = state.w12 ^ state.w88;
        // w89 takes its XOR update. The following terms split the bits of w89 and w90 into
        // both-set, only-w89 and only-w90 masks.
        state.w89 = state.w88 ^ state.w89;
        state.w88 = state.w89 & state.w90;
        // Since w88 is w89 & w90, this yields w90 & ~w89, the same value later stored in w62.
        // Likewise w13 and w80 both end up as w89 & ~w90.
        state.w12 = state.w90 & (state.w88 ^ -1);
        state.w13 = state.w89 & (state.w90 ^ -1);
        state.w8 = state.w13 & (state.w56 ^ -1);
        state.w62 = state.w90 & (state.w89 ^ -1);
        state.w6 = state.w56 & state.w62;
        state.w73 = state.w89 ^ state.w90;
        state.w16 = state.w90 | state.w89;
        state.w80 = state.w16 & (state.w90 ^ -1);
        // w9 still holds w2 & w1 here and is read one last time in this OR, before becoming
        // scratch for the term folded into w92.
        state.w9 = state.w71 | state.w9;
        state.w9 = state.w91 ^ state.w9;
        state.w9 = state.w9 & state.w23;
        state.w9 = state.w5 ^ state.w9;
        state.w9 = state.w9 & state.w74;
        state.w9 = state.w11 ^ state.w9;
        state.w92 = state.w9 ^ state.w92;
        state.w93 = state.w61 & (state.w93 ^ -1);
        state.w93 = state.w94 ^ state.w93;
        state.w93 = state.w66 | state.w93;
        state.w95 = state.w61 & state.w95;
        state.w95 = state.w96 ^ state.w95;
        state.w64 = state.w95 ^ state.w64;
        // w97 is XOR-updated and then combined with w74, w98 and w99. Those terms feed w101, w102,
        // w105, w106, w108, w22 and w111.
        state.w97 = state.w64 ^ state.w97;
        // w64 is scratch here, holding w97 ^ w98. It is overwritten below before the final w64
        // term that feeds w106.
        state.w64 = state.w97 ^ state.w98;
        state.w95 = state.w64 & state.w99;
        state.w95 = state.w100 ^ state.w95;
        state.w101 = state.w95 ^ state.w101;
        state.w95 = state.w97 & (state.w74 ^ -1);
        state.w100 = state.w74 | state.w95;
        state.w100 = state.w100 & (state.w98 ^ -1);
        state.w96 = state.w95 & (state.w98 ^ -1);
        state.w96 = state.w95 ^ state.w96;
        state.w96 = state.w96 & state.w99;
        state.w94 = state.w95 ^ state.w98;
        state.w94 = state.w99 & state.w94;
        state.w95 = state.w98 | state.w95;
        state.w9 = state.w97 ^ state.w74;
        state.w102 = state.w9 ^ state.w102;
        // w97 & ~w98 is computed twice into w11, once for w103 and once for the w104-gated term,
        // because w11 is consumed in between.
        state.w11 = state.w97 & (state.w98 ^ -1);
        state.w103 = state.w11 ^ state.w103;
        state.w103 = state.w103 & (state.w104 ^ -1);
        state.w11 = state.w97 & (state.w98 ^ -1);
        state.w11 = state.w9 ^ state.w11;
        state.w11 = state.w11 & state.w99;
        state.w11 = state.w100 ^ state.w11;
        // w104 sets bits in w11 here, while for w103 above it clears them. Both terms rejoin in
        // the XOR update of w113.
        state.w11 = state.w104 | state.w11;
        state.w100 = state.w97 | state.w74;
        state.w5 = state.w99 & (state.w100 ^ -1);
        state.w5 = state.w64 ^ state.w5;
        state.w105 = state.w5 ^ state.w105;
        state.w100 = state.w98 | state.w100;
        state.w100 = state.w97 ^ state.w100;
        state.w5 = state.w74 & (state.w97 ^ -1);
        state.w64 = state.w74 & (state.w5 ^ -1);
        state.w64 = state.w98 | state.w64;
        state.w64 = state.w5 ^ state.w64;
        state.w64 = state.w99 & state.w64;
        state.w64 = state.w9 ^ state.w64;
        state.w106 = state.w64 ^ state.w106;
        state.w107 = state.w5 ^ state.w107;
        state.w107 = state.w107 & (state.w104 ^ -1);
        state.w107 = state.w96 ^ state.w107;
        state.w107 = state.w23 & (state.w107 ^ -1);
        state.w107 = state.w105 ^ state.w107;
        // w108 takes its XOR update, and the following statements split w108, w92 and w53 into
        // masks. w105 here equals w108 & w92, the same as w64. w75 equals w92 | w108, the same as
        // w91.
        state.w108 = state.w107 ^ state.w108;
        state.w107 = state.w108 & (state.w92 ^ -1);
        state.w105 = state.w108 & (state.w107 ^ -1);
        state.w96 = state.w53 | state.w108;
        state.w64 = state.w108 & state.w92;
        state.w9 = state.w64 & state.w53;
        state.w91 = state.w92 | state.w108;
        state.w82 = state.w92 & (state.w108 ^ -1);
        state.w75 = state.w82 | state.w108;
        state.w15 = state.w92 ^ state.w108;
        state.w72 = state.w53 | state.w15;
        state.w5 = state.w98 | state.w5;
        state.w94 = state.w5 ^ state.w94;
        state.w109 = state.w94 ^ state.w109;
        // w23 gates the XOR update of w22: only bits set in w23 let the w94 and w109 term through.
        state.w109 = state.w23 & state.w109;
        state.w109 = state.w106 ^ state.w109;
        // XOR update of w22. It gates many of the w24 and w151 terms later.
        state.w22 = state.w109 ^ state.w22;
        state.w109 = state.w97 & state.w74;
        state.w95 = state.w109 ^ state.w95;
        state.w95 = state.w99 | state.w95;
        state.w95 = state.w110 ^ state.w95;
        state.w111 = state.w95 ^ state.w111;
        state.w111 = state.w111 & state.w23;
        state.w111 = state.w101 ^ state.w111;
        // w112 takes its XOR update and, with w56 and w57, produces the masks used by the w135
        // group. w106 and w110 receive identical values here but are later changed differently.
        state.w112 = state.w111 ^ state.w112;
        state.w111 = state.w112 | state.w57;
        state.w111 = state.w56 & (state.w111 ^ -1);
        state.w101 = state.w112 | state.w56;
        state.w95 = state.w112 | state.w57;
        state.w110 = state.w57 & (state.w112 ^ -1);
        state.w106 = state.w110 & (state.w56 ^ -1);
        state.w110 = state.w110 & (state.w56 ^ -1);
        state.w94 = state.w57 & (state.w112 ^ -1);
        state.w109 = state.w109 & (state.w98 ^ -1);
        state.w5 = state.w109 & state.w99;
        state.w5 = state.w102 ^ state.w5;
        state.w103 = state.w5 ^ state.w103;
        state.w103 = state.w23 & (state.w103 ^ -1);
        state.w109 = state.w99 & (state.w109 ^ -1);
        state.w109 = state.w100 ^ state.w109;
        state.w11 = state.w109 ^ state.w11;
        state.w103 = state.w11 ^ state.w103;
        // w113 takes its XOR update from the w103 chain, and w103 is then replaced by a copy
        // masked with w53.
        state.w113 = state.w103 ^ state.w113;
        state.w103 = state.w113 & (state.w53 ^ -1);
        state.w114 = state.w61 & (state.w114 ^ -1);
        state.w114 = state.w115 ^ state.w114;
        state.w93 = state.w114 ^ state.w93;
        // w116 takes its XOR update. The long group below combines it with w118, w120, w121, w122,
        // w124, w126, w129 and w37 to update w123, w125, w127, w128, w130, w131 and w133.
        state.w116 = state.w93 ^ state.w116;
        state.w93 = state.w40 & (state.w116 ^ -1);
        state.w93 = state.w117 ^ state.w93;
        state.w93 = state.w93 & (state.w118 ^ -1);
        state.w119 = state.w116 | state.w119;
        state.w119 = state.w120 ^ state.w119;
        state.w119 = state.w119 ^ state.w118;
        state.w114 = state.w121 & (state.w116 ^ -1);
        state.w114 = state.w122 ^ state.w114;
        state.w115 = state.w116 | state.w120;
        state.w115 = state.w40 ^ state.w115;
        state.w123 = state.w115 ^ state.w123;
        state.w115 = state.w124 & (state.w116 ^ -1);
        state.w115 = state.w121 ^ state.w115;
        state.w115 = state.w115 & state.w118;
        state.w11 = state.w116 | state.w124;
        state.w11 = state.w120 ^ state.w11;
        state.w11 = state.w118 | state.w11;
        state.w109 = state.w116 | state.w124;
        state.w100 = state.w122 ^ state.w116;
        state.w100 = state.w118 & (state.w100 ^ -1);
        state.w100 = state.w109 ^ state.w100;
        state.w100 = state.w37 | state.w100;
        state.w109 = state.w40 & (state.w116 ^ -1);
        state.w109 = state.w118 | state.w109;
        state.w5 = state.w117 & (state.w116 ^ -1);
        // Gives w5 = w117 & w116. w117 itself is only changed later in this group.
        state.w5 = state.w117 ^ state.w5;
        state.w125 = state.w5 ^ state.w125;
        state.w125 = state.w37 | state.w125;
        state.w93 = state.w5 ^ state.w93;
        state.w93 = state.w37 | state.w93;
        state.w115 = state.w5 ^ state.w115;
        state.w115 = state.w115 & (state.w37 ^ -1);
        state.w115 = state.w116 ^ state.w115;
        state.w115 = state.w126 & (state.w115 ^ -1);
        state.w127 = state.w5 ^ state.w127;
        state.w5 = state.w118 | state.w116;
        state.w100 = state.w5 ^ state.w100;
        state.w100 = state.w126 & (state.w100 ^ -1);
        state.w5 = state.w122 & (state.w116 ^ -1);
        state.w5 = state.w124 ^ state.w5;
        state.w5 = state.w5 & state.w118;
        state.w5 = state.w124 ^ state.w5;
        state.w5 = state.w37 | state.w5;
        state.w102 = state.w116 | state.w120;
        // w117 is masked by ~w116 only after its earlier reads. Doing this sooner would change w5,
        // w93 and every term built from them.
        state.w117 = state.w117 & (state.w116 ^ -1);
        state.w117 = state.w121 ^ state.w117;
        state.w128 = state.w117 ^ state.w128;
        state.w128 = state.w128 & (state.w37 ^ -1);
        state.w128 = state.w119 ^ state.w128;
        state.w119 = state.w129 & (state.w116 ^ -1);
        state.w119 = state.w40 ^ state.w119;
        state.w119 = state.w119 & state.w118;
        state.w119 = state.w102 ^ state.w119;
        state.w125 = state.w119 ^ state.w125;
        state.w122 = state.w122 & (state.w116 ^ -1);
        state.w122 = state.w120 ^ state.w122;
        state.w120 = state.w118 & (state.w122 ^ -1);
        state.w120 = state.w114 ^ state.w120;
        state.w5 = state.w120 ^ state.w5;
        state.w100 = state.w5 ^ state.w100;
        state.w130 = state.w100 ^ state.w130;
        state.w109 = state.w122 ^ state.w109;
        state.w93 = state.w109 ^ state.w93;
        state.w115 = state.w93 ^ state.w115;
        state.w131 = state.w115 ^ state.w131;
        state.w132 = state.w116 | state.w132;
        state.w132 = state.w129 ^ state.w132;
        state.w11 = state.w132 ^ state.w11;
        state.w11 = state.w11 & (state.w37 ^ -1);
        state.w11 = state.w127 ^ state.w11;
        state.w11 = state.w126 & (state.w11 ^ -1);
        state.w11 = state.w125 ^ state.w11;
        // w133 takes its XOR update. It then meets w25, w77, w3, w108 and w53 to build the
        // candidates that w148 and w152 later select between.
        state.w133 = state.w11 ^ state.w133;
        state.w11 = state.w25 | state.w133;
        state.w69 = state.w11 ^ state.w69;
        state.w76 = state.w69 ^ state.w76;
        state.w76 = state.w108 & (state.w76 ^ -1);
        state.w11 = state.w77 | state.w11;
        state.w11 = state.w3 | state.w11;
        state.w75 = state.w133 & state.w75;
        state.w75 = state.w108 ^ state.w75;
        state.w125 = state.w77 | state.w133;
        state.w127 = state.w133 & state.w82;
        state.w129 = state.w25 ^ state.w133;
        state.w115 = state.w3 | state.w129;
        state.w93 = state.w129 & (state.w77 ^ -1);
        state.w93 = state.w25 ^ state.w93;
        state.w109 = state.w129 ^ state.w77;
        state.w122 = state.w129 & (state.w77 ^ -1);
        state.w100 = state.w133 & state.w108;
        state.w100 = state.w53 | state.w100;
        state.w100 = state.w75 ^ state.w100;
        state.w75 = state.w25 & (state.w133 ^ -1);
        state.w5 = state.w75 & (state.w77 ^ -1);
        state.w5 = state.w5 & (state.w3 ^ -1);
        state.w11 = state.w75 ^ state.w11;
        state.w11 = state.w108 & (state.w11 ^ -1);
        state.w120 = state.w75 | state.w133;
        state.w114 = state.w120 ^ state.w77;
        state.w5 = state.w114 ^ state.w5;
        state.w75 = state.w75 & (state.w3 ^ -1);
        state.w75 = state.w69 ^ state.w75;
        state.w75 = state.w108 & state.w75;
        state.w75 = state.w5 ^ state.w75;
        // w5 = w133 & w25. The same bits are recomputed as w119 further down, via w133 & ~(w133 &
        // ~w25).
        state.w5 = state.w133 & state.w25;
        state.w69 = state.w5 & (state.w3 ^ -1);
        state.w69 = state.w93 ^ state.w69;
        state.w69 = state.w108 & (state.w69 ^ -1);
        state.w114 = state.w5 & (state.w77 ^ -1);
        // Gives w114 = w5 & w77.
        state.w114 = state.w5 ^ state.w114;
        state.w115 = state.w114 ^ state.w115;
        state.w115 = state.w108 & (state.w115 ^ -1);
        state.w114 = state.w114 & (state.w3 ^ -1);
        state.w114 = state.w125 ^ state.w114;
        state.w69 = state.w114 ^ state.w69;
        state.w5 = state.w3 | state.w5;
        state.w5 = state.w109 ^ state.w5;
        state.w11 = state.w5 ^ state.w11;
        state.w5 = state.w15 ^ state.w133;
        state.w109 = state.w133 & (state.w82 ^ -1);
        state.w109 = state.w64 ^ state.w109;
        state.w114 = state.w133 & state.w64;
        state.w72 = state.w114 ^ state.w72;
        state.w114 = state.w133 & (state.w77 ^ -1);
        state.w10 = state.w133 ^ state.w10;
        state.w125 = state.w3 & (state.w10 ^ -1);
        state.w125 = state.w93 ^ state.w125;
        state.w115 = state.w125 ^ state.w115;
        state.w125 = state.w133 & (state.w15 ^ -1);
        // Gives w125 = w15 | w133.
        state.w125 = state.w15 ^ state.w125;
        state.w91 = state.w133 & (state.w91 ^ -1);
        state.w91 = state.w82 ^ state.w91;
        state.w93 = state.w133 & (state.w25 ^ -1);
        state.w119 = state.w133 & (state.w93 ^ -1);
        state.w102 = state.w77 | state.w119;
        state.w102 = state.w129 ^ state.w102;
        state.w102 = state.w102 & (state.w3 ^ -1);
        state.w102 = state.w10 ^ state.w102;
        state.w76 = state.w102 ^ state.w76;
        state.w122 = state.w119 ^ state.w122;
        state.w114 = state.w119 ^ state.w114;
        state.w119 = state.w93 & (state.w77 ^ -1);
        state.w119 = state.w93 ^ state.w119;
        state.w102 = state.w108 & (state.w119 ^ -1);
        state.w10 = state.w77 | state.w93;
        // Gives w10 = w77 & ~w93.
        state.w10 = state.w93 ^ state.w10;
        state.w10 = state.w3 & (state.w10 ^ -1);
        state.w10 = state.w129 ^ state.w10;
        state.w102 = state.w10 ^ state.w102;
        state.w10 = state.w3 | state.w93;
        state.w10 = state.w114 ^ state.w10;
        state.w10 = state.w108 & state.w10;
        state.w10 = state.w119 ^ state.w10;
        state.w93 = state.w77 | state.w93;
        state.w93 = state.w120 ^ state.w93;
        state.w93 = state.w3 | state.w93;
        state.w93 = state.w122 ^ state.w93;
        state.w93 = state.w93 ^ state.w108;
        state.w122 = state.w133 & (state.w107 ^ -1);
        state.w122 = state.w105 ^ state.w122;
        state.w120 = state.w53 | state.w122;
        state.w120 = state.w91 ^ state.w120;
        state.w122 = state.w53 | state.w122;
        state.w122 = state.w107 ^ state.w122;
        state.w91 = state.w133 & (state.w108 ^ -1);
        state.w91 = state.w82 ^ state.w91;
        state.w91 = state.w53 | state.w91;
        state.w91 = state.w109 ^ state.w91;
        state.w105 = state.w133 & (state.w105 ^ -1);
        state.w105 = state.w15 ^ state.w105;
        state.w105 = state.w53 | state.w105;
        state.w105 = state.w127 ^ state.w105;
        state.w127 = state.w133 & (state.w108 ^ -1);
        // Gives w127 = w108 | w133.
        state.w127 = state.w108 ^ state.w127;
        state.w15 = state.w127 & (state.w53 ^ -1);
        state.w15 = state.w133 ^ state.w15;
        state.w127 = state.w53 | state.w127;
        state.w107 = state.w133 & state.w107;
        state.w107 = state.w108 ^ state.w107;
        state.w127 = state.w107 ^ state.w127;
        state.w109 = state.w53 | state.w107;
        state.w109 = state.w5 ^ state.w109;
        state.w82 = state.w133 & (state.w108 ^ -1);
        state.w82 = state.w53 | state.w82;
        state.w82 = state.w125 ^ state.w82;
        state.w64 = state.w133 & state.w64;
        state.w64 = state.w92 ^ state.w64;
        state.w64 = state.w53 & state.w64;
        state.w64 = state.w5 ^ state.w64;
        // w132 still holds (w116 | old w132) ^ w129 from the w116 group, and is folded into w134
        // here.
        state.w134 = state.w132 ^ state.w134;
        state.w134 = state.w37 | state.w134;
        state.w134 = state.w123 ^ state.w134;
        state.w134 = state.w134 & state.w126;
        state.w134 = state.w128 ^ state.w134;
        state.w135 = state.w134 ^ state.w135;
        state.w134 = state.w135 & (state.w57 ^ -1);
        state.w128 = state.w57 & (state.w135 ^ -1);
        state.w123 = state.w128 & (state.w112 ^ -1);
        state.w123 = state.w128 ^ state.w123;
        state.w123 = state.w123 & (state.w56 ^ -1);
        state.w128 = state.w128 & (state.w112 ^ -1);
        state.w128 = state.w134 ^ state.w128;
        state.w132 = state.w128 & (state.w56 ^ -1);
        state.w128 = state.w128 & (state.w56 ^ -1);
        state.w5 = state.w135 ^ state.w57;
        state.w125 = state.w5 & (state.w112 ^ -1);
        state.w119 = state.w135 & state.w57;
        // Since w119 is w135 & w57, this is w57 & ~w135.
        state.w114 = state.w57 & (state.w119 ^ -1);
        state.w101 = state.w114 ^ state.w101;
        state.w129 = state.w112 | state.w114;
        state.w129 = state.w134 ^ state.w129;
        state.w129 = state.w129 ^ state.w56;
        state.w95 = state.w114 ^ state.w95;
        state.w117 = state.w95 & (state.w56 ^ -1);
        state.w128 = state.w95 ^ state.w128;
        state.w94 = state.w119 ^ state.w94;
        state.w106 = state.w94 ^ state.w106;
        state.w121 = state.w119 & (state.w112 ^ -1);
        state.w121 = state.w121 & (state.w56 ^ -1);
        state.w121 = state.w114 ^ state.w121;
        state.w114 = state.w112 | state.w119;
        state.w14 = state.w57 | state.w135;
        state.w70 = state.w14 & (state.w112 ^ -1);
        state.w63 = state.w112 | state.w14;
        // Gives w63 = w112 & ~w14, which is then XORed with w56.
        state.w63 = state.w14 ^ state.w63;
        state.w63 = state.w63 ^ state.w56;
        state.w58 = state.w112 | state.w14;
        state.w58 = state.w134 ^ state.w58;
        // The w20 held since the w57 | w56 step absorbs this w58 term here. w20 is next read when
        // it is masked by w142.
        state.w20 = state.w58 ^ state.w20;
        state.w58 = state.w14 & (state.w112 ^ -1);
        state.w58 = state.w119 ^ state.w58;
        state.w58 = state.w58 & (state.w56 ^ -1);
        state.w134 = state.w14 & (state.w57 ^ -1);
        state.w132 = state.w134 ^ state.w132;
        state.w125 = state.w134 ^ state.w125;
        state.w110 = state.w125 ^ state.w110;
        state.w125 = state.w56 & (state.w125 ^ -1);
        state.w125 = state.w95 ^ state.w125;
        state.w95 = state.w112 | state.w134;
        state.w95 = state.w119 ^ state.w95;
        state.w117 = state.w95 ^ state.w117;
        state.w70 = state.w134 ^ state.w70;
        state.w70 = state.w56 | state.w70;
        state.w70 = state.w94 ^ state.w70;
        state.w14 = state.w112 | state.w14;
        state.w14 = state.w5 ^ state.w14;
        state.w58 = state.w14 ^ state.w58;
        // w136 has not been written earlier in this method, so its incoming value is read here.
        // w61 is replaced by w138 ^ w30 once w138 exists.
        state.w61 = state.w136 & state.w61;
        state.w61 = state.w137 ^ state.w61;
        state.w66 = state.w61 | state.w66;
        state.w66 = state.w67 ^ state.w66;
        // w138 takes its XOR update and drives the next group together with w29, w30, w31, w32 and
        // w139.
        state.w138 = state.w66 ^ state.w138;
        state.w66 = state.w30 & state.w138;
        state.w67 = state.w30 & (state.w66 ^ -1);
        state.w67 = state.w29 | state.w67;
        state.w67 = state.w31 & state.w67;
        state.w27 = state.w66 ^ state.w27;
        state.w27 = state.w31 & (state.w27 ^ -1);
        state.w26 = state.w27 ^ state.w26;
        state.w26 = state.w139 | state.w26;
        state.w27 = state.w66 & (state.w29 ^ -1);
        // Gives w27 = w66 & w29.
        state.w27 = state.w66 ^ state.w27;
        state.w66 = state.w31 & state.w27;
        state.w27 = state.w31 & (state.w27 ^ -1);
        state.w61 = state.w138 ^ state.w30;
        state.w137 = state.w29 | state.w61;
        state.w136 = state.w29 | state.w61;
        // Gives w136 = w29 & ~w61.
        state.w136 = state.w61 ^ state.w136;
        state.w136 = state.w31 & (state.w136 ^ -1);
        state.w14 = state.w61 & (state.w29 ^ -1);
        state.w14 = state.w61 ^ state.w14;
        state.w66 = state.w14 ^ state.w66;
        state.w67 = state.w14 ^ state.w67;
        state.w28 = state.w61 ^ state.w28;
        state.w136 = state.w28 ^ state.w136;
        state.w136 = state.w32 | state.w136;
        state.w136 = state.w67 ^ state.w136;
        // w139 sets bits in w136 by OR, while it later gates w67 by AND.
        state.w136 = state.w139 | state.w136;
        state.w67 = state.w31 & state.w28;
        state.w28 = state.w28 & (state.w31 ^ -1);
        state.w61 = state.w29 | state.w61;
        state.w61 = state.w138 ^ state.w61;
        state.w14 = state.w138 & (state.w30 ^ -1);
        state.w14 = state.w14 ^ state.w29;
        state.w28 = state.w14 ^ state.w28;
        state.w5 = state.w29 | state.w138;
        state.w5 = state.w31 & (state.w5 ^ -1);
        state.w5 = state.w61 ^ state.w5;
        state.w5 = state.w5 & (state.w32 ^ -1);
        state.w61 = state.w138 | state.w30;
        state.w94 = state.w31 & state.w61;
        state.w94 = state.w14 ^ state.w94;
        state.w5 = state.w94 ^ state.w5;
        state.w61 = state.w61 & (state.w30 ^ -1);
        state.w67 = state.w61 ^ state.w67;
        state.w67 = state.w32 | state.w67;
        state.w67 = state.w66 ^ state.w67;
        state.w67 = state.w139 & state.w67;
        state.w140 = state.w138 | state.w140;
        state.w140 = state.w141 ^ state.w140;
        // w142 takes its XOR update. The following terms use it to select between pairs prepared
        // in the w112 and w135 group, producing XOR updates of w40, w104 and w79 and a new w114.
        state.w142 = state.w140 ^ state.w142;
        state.w140 = state.w131 | state.w142;
        state.w110 = state.w142 & (state.w110 ^ -1);
        state.w110 = state.w128 ^ state.w110;
        state.w101 = state.w142 & state.w101;
        state.w101 = state.w123 ^ state.w101;
        state.w101 = state.w101 | state.w85;
        state.w123 = state.w142 & (state.w87 ^ -1);
        state.w128 = state.w87 | state.w123;
        state.w111 = state.w142 & (state.w111 ^ -1);
        state.w111 = state.w117 ^ state.w111;
        state.w114 = state.w142 & (state.w114 ^ -1);
        state.w114 = state.w132 ^ state.w114;
        state.w114 = state.w85 | state.w114;
        state.w132 = state.w87 | state.w142;
        state.w121 = state.w142 & state.w121;
        state.w121 = state.w129 ^ state.w121;
        state.w101 = state.w121 ^ state.w101;
        // w40 is XOR-updated here. The w94 and w143 terms built from w37 near the end read this
        // new w40.
        state.w40 = state.w101 ^ state.w40;
        state.w58 = state.w142 & (state.w58 ^ -1);
        state.w58 = state.w125 ^ state.w58;
        state.w114 = state.w58 ^ state.w114;
        // w114 is XORed with w30 here and is later read as a mask with w75 and w117.
        state.w114 = state.w114 ^ state.w30;
        state.w58 = state.w142 & state.w87;
        state.w125 = state.w87 & (state.w142 ^ -1);
        state.w101 = state.w131 & (state.w125 ^ -1);
        state.w121 = state.w87 & (state.w125 ^ -1);
        state.w20 = state.w142 & state.w20;
        state.w20 = state.w63 ^ state.w20;
        state.w20 = state.w85 | state.w20;
        state.w20 = state.w111 ^ state.w20;
        state.w104 = state.w20 ^ state.w104;
        state.w106 = state.w142 & state.w106;
        state.w106 = state.w70 ^ state.w106;
        state.w106 = state.w106 & (state.w85 ^ -1);
        state.w106 = state.w110 ^ state.w106;
        state.w79 = state.w106 ^ state.w79;
        state.w106 = state.w142 ^ state.w87;
        state.w143 = state.w138 | state.w143;
        state.w143 = state.w144 ^ state.w143;
        state.w145 = state.w143 ^ state.w145;
        state.w143 = state.w138 & (state.w29 ^ -1);
        state.w143 = state.w30 ^ state.w143;
        state.w27 = state.w143 ^ state.w27;
        state.w143 = state.w29 | state.w138;
        state.w143 = state.w138 ^ state.w143;
        state.w144 = state.w31 & (state.w143 ^ -1);
        state.w144 = state.w137 ^ state.w144;
        state.w144 = state.w32 | state.w144;
        state.w146 = state.w138 | state.w146;
        state.w146 = state.w147 ^ state.w146;
        // w148 takes its XOR update and selects candidate terms from the w133 group.
        state.w148 = state.w146 ^ state.w148;
        // Each candidate is taken only where w148 is set, or only where it is clear, and is
        // combined with a w86-gated term before the XOR updates of w38, w126, w99 and w81.
        state.w100 = state.w148 & state.w100;
        state.w100 = state.w122 ^ state.w100;
        state.w100 = state.w86 & state.w100;
        state.w72 = state.w148 & state.w72;
        state.w72 = state.w105 ^ state.w72;
        state.w72 = state.w72 | state.w86;
        state.w107 = state.w148 & state.w107;
        state.w107 = state.w9 ^ state.w107;
        state.w107 = state.w86 | state.w107;
        state.w82 = state.w148 & state.w82;
        state.w82 = state.w120 ^ state.w82;
        state.w82 = state.w82 & (state.w86 ^ -1);
        state.w127 = state.w148 & state.w127;
        state.w127 = state.w91 ^ state.w127;
        state.w107 = state.w127 ^ state.w107;
        state.w38 = state.w107 ^ state.w38;
        state.w15 = state.w148 & (state.w15 ^ -1);
        state.w15 = state.w109 ^ state.w15;
        state.w72 = state.w15 ^ state.w72;
        state.w126 = state.w72 ^ state.w126;
        state.w72 = state.w79 & (state.w126 ^ -1);
        // Gives w72 = w79 & w126.
        state.w72 = state.w79 ^ state.w72;
        state.w109 = state.w126 | state.w79;
        state.w107 = state.w79 ^ state.w126;
        state.w127 = state.w79 & (state.w126 ^ -1);
        state.w100 = state.w15 ^ state.w100;
        state.w99 = state.w100 ^ state.w99;
        state.w96 = state.w148 & state.w96;
        state.w96 = state.w64 ^ state.w96;
        state.w82 = state.w96 ^ state.w82;
        state.w81 = state.w82 ^ state.w81;
        state.w82 = state.w79 | state.w81;
        state.w96 = state.w79 & (state.w81 ^ -1);
        state.w149 = state.w149 & (state.w138 ^ -1);
        state.w149 = state.w150 ^ state.w149;
        // w151 takes its XOR update. Together with w18, w130 and w22 it sets up the masks consumed
        // in the w24 group.
        state.w151 = state.w149 ^ state.w151;
        // w149 is scratch here, holding w130 & w151, until the w147 term in the w24 group is XORed
        // into it.
        state.w149 = state.w130 & state.w151;
        state.w150 = state.w18 ^ state.w151;
        state.w64 = state.w130 & state.w150;
        state.w100 = state.w18 & (state.w151 ^ -1);
        state.w15 = state.w151 | state.w100;
        state.w91 = state.w18 | state.w151;
        state.w120 = state.w151 & (state.w18 ^ -1);
        // Since w120 is w151 & ~w18, this gives w9 = w151 & w18. w15 above likewise equals w151 |
        // w18, the same as w91.
        state.w9 = state.w151 & (state.w120 ^ -1);
        state.w105 = state.w22 & (state.w120 ^ -1);
        state.w122 = state.w138 & (state.w29 ^ -1);
        state.w146 = state.w122 & (state.w31 ^ -1);
        state.w146 = state.w32 | state.w146;
        state.w146 = state.w28 ^ state.w146;
        state.w26 = state.w146 ^ state.w26;
        // w152 takes its XOR update and selects candidates from the w133 group, producing the XOR
        // updates of w97, w75, w71 and w116.
        state.w152 = state.w26 ^ state.w152;
        state.w10 = state.w152 & (state.w10 ^ -1);
        state.w10 = state.w102 ^ state.w10;
        state.w97 = state.w10 ^ state.w97;
        state.w10 = state.w97 & (state.w104 ^ -1);
        state.w102 = state.w99 | state.w97;
        // w10, w102 and w26 split w97 against w104 and w99. w102 is narrowed by w23 only after
        // w23's second update.
        state.w26 = state.w97 & state.w104;
        state.w75 = state.w152 & (state.w75 ^ -1);
        state.w75 = state.w76 ^ state.w75;
        state.w75 = state.w75 ^ state.w138;
        state.w76 = state.w75 & state.w114;
        state.w115 = state.w152 & (state.w115 ^ -1);
        state.w115 = state.w93 ^ state.w115;
        // Second XOR update of w71. Later reads, such as those paired with w78 and w79, see this
        // value rather than the one used in the first half.
        state.w71 = state.w115 ^ state.w71;
        state.w115 = state.w71 & (state.w79 ^ -1);
        state.w93 = state.w79 | state.w71;
        state.w69 = state.w152 & state.w69;
        state.w69 = state.w11 ^ state.w69;
        state.w116 = state.w69 ^ state.w116;
        state.w69 = state.w116 & (state.w126 ^ -1);
        state.w11 = state.w126 | state.w116;
        state.w122 = state.w31 & state.w122;
        state.w122 = state.w143 ^ state.w122;
        state.w122 = state.w32 | state.w122;
        state.w122 = state.w27 ^ state.w122;
        state.w67 = state.w122 ^ state.w67;
        // w24 takes its XOR update. The long group below combines it with w18, w151, w130, w22,
        // w77, w25, w51, w145 and w89, and updates w23, w78, w37 and w153.
        state.w24 = state.w67 ^ state.w24;
        state.w67 = state.w24 & (state.w91 ^ -1);
        state.w67 = state.w130 & state.w67;
        state.w27 = state.w24 & (state.w151 ^ -1);
        state.w27 = state.w130 | state.w27;
        state.w91 = state.w91 ^ state.w24;
        state.w67 = state.w91 ^ state.w67;
        state.w143 = state.w24 & state.w18;
        state.w143 = state.w151 ^ state.w143;
        state.w143 = state.w130 & state.w143;
        state.w146 = state.w24 & (state.w120 ^ -1);
        state.w146 = state.w100 ^ state.w146;
        state.w28 = state.w130 & state.w146;
        state.w28 = state.w9 ^ state.w28;
        state.w147 = state.w24 & state.w15;
        state.w147 = state.w18 ^ state.w147;
        state.w149 = state.w147 ^ state.w149;
        state.w149 = state.w22 & state.w149;
        state.w147 = state.w77 | state.w24;
        state.w137 = state.w25 | state.w147;
        state.w147 = state.w25 | state.w147;
        state.w147 = state.w24 ^ state.w147;
        state.w110 = state.w24 & (state.w18 ^ -1);
        state.w110 = state.w150 ^ state.w110;
        state.w70 = state.w130 & state.w110;
        state.w110 = state.w110 & (state.w130 ^ -1);
        state.w20 = state.w24 & (state.w9 ^ -1);
        state.w20 = state.w151 ^ state.w20;
        state.w111 = state.w24 & state.w77;
        state.w63 = state.w111 & (state.w18 ^ -1);
        state.w63 = state.w0 ^ state.w63;
        state.w63 = state.w63 & (state.w51 ^ -1);
        state.w129 = state.w111 & (state.w25 ^ -1);
        state.w117 = state.w111 ^ state.w25;
        state.w117 = state.w117 | state.w18;
        state.w117 = state.w111 ^ state.w117;
        state.w117 = state.w51 | state.w117;
        state.w141 = state.w24 & (state.w120 ^ -1);
        state.w141 = state.w120 ^ state.w141;
        state.w141 = state.w141 & (state.w130 ^ -1);
        state.w141 = state.w146 ^ state.w141;
        state.w105 = state.w141 ^ state.w105;
        state.w141 = state.w77 ^ state.w24;
        state.w137 = state.w141 ^ state.w137;
        state.w146 = state.w18 & state.w137;
        state.w146 = state.w51 | state.w146;
        state.w137 = state.w18 & (state.w137 ^ -1);
        state.w66 = state.w25 | state.w141;
        state.w61 = state.w66 | state.w18;
        state.w61 = state.w147 ^ state.w61;
        state.w117 = state.w61 ^ state.w117;
        state.w117 = state.w145 & state.w117;
        state.w66 = state.w66 & (state.w18 ^ -1);
        state.w61 = state.w24 & (state.w77 ^ -1);
        state.w84 = state.w61 ^ state.w84;
        state.w84 = state.w84 & (state.w51 ^ -1);
        state.w147 = state.w61 ^ state.w25;
        state.w61 = state.w24 & (state.w61 ^ -1);
        state.w61 = state.w25 | state.w61;
        state.w61 = state.w111 ^ state.w61;
        state.w61 = state.w18 & (state.w61 ^ -1);
        state.w61 = state.w141 ^ state.w61;
        state.w94 = state.w24 & state.w120;
        state.w94 = state.w120 ^ state.w94;
        state.w94 = state.w130 & (state.w94 ^ -1);
        state.w94 = state.w91 ^ state.w94;
        state.w149 = state.w94 ^ state.w149;
        state.w94 = state.w24 & (state.w18 ^ -1);
        state.w94 = state.w151 ^ state.w94;
        state.w110 = state.w94 ^ state.w110;
        state.w110 = state.w22 & (state.w110 ^ -1);
        state.w91 = state.w130 & (state.w94 ^ -1);
        state.w91 = state.w20 ^ state.w91;
        state.w91 = state.w22 & state.w91;
        state.w20 = state.w24 & (state.w150 ^ -1);
        state.w20 = state.w150 ^ state.w20;
        state.w64 = state.w20 ^ state.w64;
        state.w64 = state.w22 & (state.w64 ^ -1);
        state.w64 = state.w28 ^ state.w64;
        // The w22-gated term is ORed with w89, so w89 can force bits to 1 before the XOR into w23.
        state.w64 = state.w89 | state.w64;
        state.w20 = state.w130 & (state.w20 ^ -1);
        state.w28 = state.w24 & (state.w100 ^ -1);
        state.w28 = state.w150 ^ state.w28;
        state.w28 = state.w130 | state.w28;
        state.w28 = state.w94 ^ state.w28;
        state.w91 = state.w28 ^ state.w91;
        state.w64 = state.w91 ^ state.w64;
        // Second XOR update of w23. The first-half w71 terms were masked with its older value.
        state.w23 = state.w64 ^ state.w23;
        state.w102 = state.w23 & state.w102;
        state.w64 = state.w24 & (state.w18 ^ -1);
        state.w64 = state.w9 ^ state.w64;
        state.w9 = state.w130 & (state.w64 ^ -1);
        state.w9 = state.w64 ^ state.w9;
        state.w64 = state.w24 & state.w151;
        state.w64 = state.w150 ^ state.w64;
        state.w150 = state.w130 & state.w64;
        state.w150 = state.w18 ^ state.w150;
        state.w150 = state.w22 & state.w150;
        state.w150 = state.w143 ^ state.w150;
        state.w150 = state.w89 | state.w150;
        state.w27 = state.w64 ^ state.w27;
        state.w110 = state.w27 ^ state.w110;
        state.w150 = state.w110 ^ state.w150;
        // w78 takes its XOR update and, with w71, w79 and w81, produces terms folded into w96,
        // w27, w82 and others.
        state.w78 = state.w150 ^ state.w78;
        state.w150 = state.w71 & (state.w78 ^ -1);
        // Since w150 is w71 & ~w78, this gives w71 & w78.
        state.w110 = state.w71 & (state.w150 ^ -1);
        state.w93 = state.w150 ^ state.w93;
        state.w93 = state.w93 & (state.w81 ^ -1);
        state.w93 = state.w78 ^ state.w93;
        state.w27 = state.w79 | state.w150;
        state.w27 = state.w71 ^ state.w27;
        state.w27 = state.w81 | state.w27;
        state.w64 = state.w79 | state.w150;
        state.w143 = state.w150 & (state.w79 ^ -1);
        state.w91 = state.w78 & (state.w71 ^ -1);
        state.w28 = state.w79 | state.w91;
        state.w94 = state.w79 | state.w91;
        state.w94 = state.w110 ^ state.w94;
        state.w110 = state.w71 | state.w91;
        state.w28 = state.w110 ^ state.w28;
        state.w28 = state.w81 | state.w28;
        state.w110 = state.w110 & (state.w79 ^ -1);
        state.w110 = state.w78 ^ state.w110;
        state.w28 = state.w110 ^ state.w28;
        state.w91 = state.w91 & (state.w79 ^ -1);
        state.w91 = state.w150 ^ state.w91;
        state.w96 = state.w91 ^ state.w96;
        state.w91 = state.w71 | state.w78;
        state.w115 = state.w91 ^ state.w115;
        state.w91 = state.w81 & (state.w115 ^ -1);
        state.w91 = state.w78 ^ state.w91;
        state.w27 = state.w115 ^ state.w27;
        state.w115 = state.w78 ^ state.w79;
        state.w150 = state.w115 | state.w81;
        state.w150 = state.w143 ^ state.w150;
        state.w115 = state.w115 | state.w81;
        state.w115 = state.w94 ^ state.w115;
        state.w94 = state.w78 ^ state.w71;
        state.w64 = state.w94 ^ state.w64;
        state.w82 = state.w64 ^ state.w82;
        // w15 here is still w151 | w18, so this term is w24 & (w151 | w18) before it is folded
        // into w20.
        state.w64 = state.w24 & state.w15;
        state.w20 = state.w64 ^ state.w20;
        state.w20 = state.w22 & state.w20;
        state.w20 = state.w67 ^ state.w20;
        state.w20 = state.w20 & (state.w89 ^ -1);
        state.w20 = state.w105 ^ state.w20;
        // w37 takes its second XOR update. The terms below read the new value, while the w116
        // group above used the old one. w20 and w105 both get w37 & ~w38, and w67, w64 and w110
        // all get w37 & w38.
        state.w37 = state.w20 ^ state.w37;
        state.w20 = state.w37 & (state.w38 ^ -1);
        state.w105 = state.w37 & (state.w38 ^ -1);
        state.w67 = state.w37 & state.w38;
        state.w64 = state.w37 & state.w38;
        state.w94 = state.w37 & state.w40;
        state.w143 = state.w38 ^ state.w37;
        state.w143 = state.w40 & state.w143;
        state.w110 = state.w37 & state.w38;
        // w15 is read one last time as w151 | w18 before being overwritten.
        state.w15 = state.w24 & state.w15;
        state.w15 = state.w100 ^ state.w15;
        state.w70 = state.w15 ^ state.w70;
        state.w70 = state.w22 & (state.w70 ^ -1);
        state.w70 = state.w9 ^ state.w70;
        state.w70 = state.w70 & (state.w89 ^ -1);
        state.w70 = state.w149 ^ state.w70;
        // w153 takes its XOR update from the w70 chain.
        state.w153 = state.w70 ^ state.w153;
        state.w70 = state.w77 & (state.w24 ^ -1);
        // Since w70 is w77 & ~w24, this OR gives w77 | w24.
        state.w149 = state.w70 | state.w24;
        state.w9 = state.w149 & (state.w25 ^ -1);
        state.w9 = state.w77 ^ state.w9;
        state.w66 = state.w9 ^ state.w66;
        state.w146 = state.w66 ^ state.w146;
        state.w117 = state.w146 ^ state.w117;
        // w117 is XORed with w29 and then paired with w114. The OR and the AND-NOT masks are each
        // computed twice into separate words.
        state.w117 = state.w117 ^ state.w29;
        state.w146 = state.w114 | state.w117;
        state.w66 = state.w117 & (state.w114 ^ -1);
        state.w15 = state.w114 | state.w117;
        state.w100 = state.w117 & (state.w114 ^ -1);
        state.w137 = state.w9 ^ state.w137;
        state.w149 = state.w149 & (state.w25 ^ -1);
        state.w149 = state.w149 & (state.w18 ^ -1);
        state.w149 = state.w129 ^ state.w149;
        state.w149 = state.w145 & (state.w149 ^ -1);
        // w7 still holds w77 & ~w25 from the w25 group and now absorbs w70.
        state.w7 = state.w70 ^ state.w7;
        state.w7 = state.w7 | state.w18;
        state.w7 = state.w25 ^ state.w7;
        state.w7 = state.w51 | state.w7;
        state.w129 = state.w25 | state.w70;
        state.w129 = state.w77 ^ state.w129;
        state.w120 = state.w18 & state.w129;
        state.w120 = state.w147 ^ state.w120;
        state.w120 = state.w120 & (state.w51 ^ -1);
        state.w120 = state.w61 ^ state.w120;
        state.w129 = state.w129 & (state.w18 ^ -1);
        state.w129 = state.w141 ^ state.w129;
        state.w7 = state.w129 ^ state.w7;
        state.w129 = state.w70 & (state.w25 ^ -1);
        // Gives w129 = w70 & w25.
        state.w129 = state.w70 ^ state.w129;
        state.w129 = state.w18 & state.w129;
        state.w129 = state.w0 ^ state.w129;
        state.w63 = state.w129 ^ state.w63;
        state.w63 = state.w145 & (state.w63 ^ -1);
        state.w63 = state.w120 ^ state.w63;
        // w98 takes its XOR update. The following terms split it against w99: w63 and w129 both
        // hold w98 & ~w99, and w0 and w61 both hold w98 & w99.
        state.w98 = state.w63 ^ state.w98;
        state.w63 = state.w98 & (state.w99 ^ -1);
        state.w120 = state.w99 ^ state.w98;
        state.w129 = state.w98 & (state.w99 ^ -1);
        state.w0 = state.w98 & state.w99;
        state.w61 = state.w98 & state.w99;
        // Final step: w14 becomes (w25 | w70) ^ w141, where w141 still holds w77 ^ w24 from the
        // w24 group.
        state.w14 = state.w25 | state.w70;
        state.w14 = state.w141 ^ state.w14;
    }
}
