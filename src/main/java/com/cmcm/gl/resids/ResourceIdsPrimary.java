/*
 * Holds a flat table of int constants, each named resId followed by its own decimal value, for
 * other code to refer to by name instead of by literal. The class has no methods and no state
 * beyond these static finals, so there is no call order to keep and nothing is shared at run time.
 * Every field is a constant variable set from a literal, so javac copies the value into each class
 * that reads it, and a changed value only reaches callers once they are recompiled. Values run
 * from 16908288 up to 16909277 and are listed in no numeric order.
 */
package com.cmcm.gl.resids;

/**
 * Declared final so it cannot be subclassed, but with no explicit constructor Java supplies a
 * public no-argument one; an instance would carry nothing, since every member is static, so code
 * reads the values through the class name.
 */
public final class ResourceIdsPrimary {
    /**
     * Each field's value equals the number in its name, as here where resId16909059 holds
     * 16909059; any new field should keep that rule, because a caller choosing a field by name
     * would otherwise get a different number than the name shows.
     */
    public static final int resId16909059 = 16909059;
    public static final int resId16909060 = 16909060;
    public static final int resId16909058 = 16909058;
    /**
     * Reading a constant variable like this one through the class name does not trigger
     * initialisation of the class, since the value is already copied into the reader, so nothing
     * here runs code when a field is used.
     */
    public static final int resId16909241 = 16909241;
    public static final int resId16909044 = 16909044;
    public static final int resId16909045 = 16909045;
    public static final int resId16909046 = 16909046;
    public static final int resId16909078 = 16909078;
    public static final int resId16909079 = 16909079;
    public static final int resId16909111 = 16909111;

    /**
     * Blank lines, like the one above this field, only split the listing; Java gives the grouping
     * no meaning, and fields in separate groups behave alike.
     */
    public static final int resId16909130 = 16909130;
    public static final int resId16909131 = 16909131;
    public static final int resId16909133 = 16909133;
    public static final int resId16909048 = 16909048;
    /**
     * The listing is not sorted: this value, 16908359, sits among values above 16909000, so code
     * must not assume that neighbouring fields hold neighbouring or ascending numbers.
     */
    public static final int resId16908359 = 16908359;

    public static final int resId16908988 = 16908988;
    /**
     * Each name spells its own value and Java forbids two fields with one name in a class, so no
     * two fields here can share a value; a duplicate number would need a duplicate name and would
     * fail to compile.
     */
    public static final int resId16908322 = 16908322;
    public static final int resId16909087 = 16909087;
    public static final int resId16909011 = 16909011;
    public static final int resId16909012 = 16909012;

    public static final int resId16909015 = 16909015;
    public static final int resId16909016 = 16909016;
    public static final int resId16909018 = 16909018;
    public static final int resId16909027 = 16909027;
    public static final int resId16909161 = 16909161;

    public static final int resId16909165 = 16909165;
    public static final int resId16909096 = 16909096;
    /**
     * All values are compile-time constants, so they can serve as case labels in a switch on an
     * int, and because they are distinct, using several of them in one switch never produces a
     * duplicate-label error.
     */
    public static final int resId16908340 = 16908340;

    public static final int resId16908346 = 16908346;
    public static final int resId16908356 = 16908356;
    public static final int resId16908997 = 16908997;
    public static final int resId16909177 = 16909177;
    public static final int resId16909180 = 16909180;
    public static final int resId16909176 = 16909176;
    public static final int resId16909181 = 16909181;
    public static final int resId16909186 = 16909186;
    public static final int resId16909182 = 16909182;
    public static final int resId16909188 = 16909188;
    public static final int resId16909183 = 16909183;
    public static final int resId16909184 = 16909184;
    public static final int resId16909185 = 16909185;
    public static final int resId16909178 = 16909178;
    public static final int resId16909189 = 16909189;
    /**
     * The values are plain ints with no wrapping type, so the compiler accepts one wherever any
     * int is expected, including places meant for a number from another table; nothing here
     * records which table a value came from.
     */
    public static final int resId16908303 = 16908303;
    public static final int resId16909146 = 16909146;
    public static final int resId16908319 = 16908319;
    public static final int resId16908333 = 16908333;
    public static final int resId16909272 = 16909272;
    public static final int resId16908302 = 16908302;
    public static final int resId16909231 = 16909231;
    public static final int resId16909208 = 16909208;
    public static final int resId16909247 = 16909247;
    public static final int resId16909224 = 16909224;
    public static final int resId16909160 = 16909160;
    public static final int resId16909164 = 16909164;
    public static final int resId16909162 = 16909162;
    public static final int resId16909159 = 16909159;
    public static final int resId16909198 = 16909198;
    public static final int resId16909142 = 16909142;
    public static final int resId16909141 = 16909141;
    public static final int resId16909085 = 16909085;
    /**
     * Values here stay below 16909278, while the smallest value in ResourceIdsTertiary is 17563648
     * and in ResourceIdsSecondary 17694720, so a value from this table can never equal one from
     * the other two, and one switch can mix constants from all three classes without a duplicate
     * label.
     */
    public static final int resId16908300 = 16908300;
    public static final int resId16909107 = 16909107;
    public static final int resId16909123 = 16909123;
    public static final int resId16909126 = 16909126;
    public static final int resId16908301 = 16908301;
    public static final int resId16909080 = 16909080;
    public static final int resId16909169 = 16909169;
    public static final int resId16909170 = 16909170;
    public static final int resId16909003 = 16909003;
    public static final int resId16909002 = 16909002;
    public static final int resId16909235 = 16909235;
    public static final int resId16909073 = 16909073;
    public static final int resId16909008 = 16909008;
    public static final int resId16909076 = 16909076;
    public static final int resId16909077 = 16909077;
    public static final int resId16909156 = 16909156;
    public static final int resId16909086 = 16909086;
    public static final int resId16908995 = 16908995;
    public static final int resId16909097 = 16909097;
    public static final int resId16908308 = 16908308;
    public static final int resId16908309 = 16908309;
    public static final int resId16909001 = 16909001;
    public static final int resId16909243 = 16909243;
    public static final int resId16908415 = 16908415;
    public static final int resId16909234 = 16909234;
    public static final int resId16909236 = 16909236;
    public static final int resId16909090 = 16909090;
    public static final int resId16909229 = 16909229;
    public static final int resId16908310 = 16908310;
    /**
     * Code that reads these fields by reflection cannot rely on getDeclaredFields returning them
     * in this listing's order, since that method promises no particular order, so any ordering it
     * needs must come from sorting the values.
     */
    public static final int resId16908992 = 16908992;
    public static final int resId16908999 = 16908999;
    public static final int resId16908341 = 16908341;
    public static final int resId16908990 = 16908990;
    public static final int resId16909202 = 16909202;
    public static final int resId16909204 = 16909204;
    public static final int resId16909206 = 16909206;
    public static final int resId16908311 = 16908311;
    public static final int resId16908989 = 16908989;
    public static final int resId16908357 = 16908357;
    public static final int resId16908358 = 16908358;
    public static final int resId16909242 = 16909242;
    public static final int resId16909254 = 16909254;
    public static final int resId16908347 = 16908347;
    public static final int resId16909074 = 16909074;
    public static final int resId16909275 = 16909275;
    public static final int resId16909222 = 16909222;
    public static final int resId16909273 = 16909273;
    public static final int resId16909083 = 16909083;
    public static final int resId16909246 = 16909246;
    public static final int resId16909144 = 16909144;
    public static final int resId16909191 = 16909191;
    public static final int resId16909192 = 16909192;
    public static final int resId16909194 = 16909194;
    public static final int resId16909195 = 16909195;
    public static final int resId16909197 = 16909197;
    public static final int resId16909175 = 16909175;
    public static final int resId16908328 = 16908328;
    public static final int resId16909043 = 16909043;
    public static final int resId16908335 = 16908335;
    public static final int resId16909105 = 16909105;
    public static final int resId16908329 = 16908329;
    public static final int resId16909187 = 16909187;
    public static final int resId16908304 = 16908304;
    public static final int resId16908324 = 16908324;
    public static final int resId16909147 = 16909147;
    public static final int resId16909061 = 16909061;
    public static final int resId16909057 = 16909057;
    public static final int resId16908305 = 16908305;
    public static final int resId16908306 = 16908306;
    public static final int resId16908307 = 16908307;
    /**
     * 16908392 is one of a few low values, along with 16908385 and 16908415; a range test that
     * should admit every field here needs the inclusive bounds 16908288 and 16909277, and a lower
     * bound near 16908980, where many values cluster, would reject fields like this one.
     */
    public static final int resId16908392 = 16908392;
    public static final int resId16909093 = 16909093;
    public static final int resId16908312 = 16908312;
    public static final int resId16909259 = 16909259;
    public static final int resId16909030 = 16909030;
    public static final int resId16909250 = 16909250;
    public static final int resId16909264 = 16909264;
    public static final int resId16909266 = 16909266;
    public static final int resId16909267 = 16909267;
    public static final int resId16909265 = 16909265;
    public static final int resId16909092 = 16909092;
    public static final int resId16909094 = 16909094;
    public static final int resId16909095 = 16909095;
    public static final int resId16909091 = 16909091;
    public static final int resId16908299 = 16908299;
    public static final int resId16909238 = 16909238;
    public static final int resId16909232 = 16909232;
    public static final int resId16909268 = 16909268;
    public static final int resId16909028 = 16909028;
    public static final int resId16909020 = 16909020;
    public static final int resId16909253 = 16909253;
    public static final int resId16909260 = 16909260;
    public static final int resId16908336 = 16908336;
    public static final int resId16909063 = 16909063;
    public static final int resId16909064 = 16909064;
    public static final int resId16909062 = 16909062;
    public static final int resId16909089 = 16909089;
    public static final int resId16909145 = 16909145;
    public static final int resId16909249 = 16909249;
    public static final int resId16909149 = 16909149;
    public static final int resId16909017 = 16909017;
    public static final int resId16909128 = 16909128;
    public static final int resId16909066 = 16909066;
    public static final int resId16908317 = 16908317;
    public static final int resId16908318 = 16908318;
    public static final int resId16909116 = 16909116;
    public static final int resId16908987 = 16908987;
    public static final int resId16909117 = 16909117;
    public static final int resId16909035 = 16909035;
    public static final int resId16909174 = 16909174;
    public static final int resId16908982 = 16908982;
    public static final int resId16909022 = 16909022;
    public static final int resId16908314 = 16908314;
    public static final int resId16909257 = 16909257;
    public static final int resId16909212 = 16909212;
    public static final int resId16909121 = 16909121;
    public static final int resId16909100 = 16909100;
    /**
     * 16908728, like 16908943 further down, sits alone between the low values starting at 16908288
     * and the run starting at 16908980; it is still an ordinary field and gets no special
     * handling.
     */
    public static final int resId16908728 = 16908728;
    public static final int resId16908981 = 16908981;
    public static final int resId16908332 = 16908332;
    public static final int resId16909118 = 16909118;
    public static final int resId16908327 = 16908327;
    public static final int resId16909151 = 16909151;
    public static final int resId16909210 = 16909210;
    public static final int resId16909127 = 16909127;
    public static final int resId16909112 = 16909112;
    public static final int resId16909025 = 16909025;
    public static final int resId16908290 = 16908290;
    public static final int resId16908986 = 16908986;
    public static final int resId16908338 = 16908338;
    public static final int resId16908293 = 16908293;
    public static final int resId16909039 = 16909039;
    public static final int resId16909230 = 16909230;
    public static final int resId16909120 = 16909120;
    public static final int resId16909029 = 16909029;
    public static final int resId16908295 = 16908295;
    public static final int resId16908289 = 16908289;
    public static final int resId16909122 = 16909122;
    public static final int resId16908325 = 16908325;
    public static final int resId16909056 = 16909056;
    public static final int resId16909068 = 16909068;
    public static final int resId16908985 = 16908985;
    public static final int resId16908316 = 16908316;
    public static final int resId16908351 = 16908351;
    public static final int resId16908983 = 16908983;
    public static final int resId16909154 = 16909154;
    public static final int resId16908291 = 16908291;
    public static final int resId16909004 = 16909004;
    public static final int resId16909125 = 16909125;
    public static final int resId16908313 = 16908313;
    public static final int resId16909166 = 16909166;
    public static final int resId16909173 = 16909173;
    public static final int resId16909258 = 16909258;
    public static final int resId16909026 = 16909026;
    /**
     * resId16909277 holds the largest value in this class; adding a larger one widens the
     * inclusive span that any bound check covering every field relies on.
     */
    public static final int resId16909277 = 16909277;
    public static final int resId16908330 = 16908330;
    public static final int resId16908993 = 16908993;
    public static final int resId16908350 = 16908350;
    public static final int resId16908326 = 16908326;
    public static final int resId16909248 = 16909248;
    public static final int resId16908385 = 16908385;
    public static final int resId16909019 = 16909019;
    public static final int resId16909157 = 16909157;
    public static final int resId16909153 = 16909153;
    public static final int resId16909006 = 16909006;
    public static final int resId16909072 = 16909072;
    public static final int resId16909148 = 16909148;
    public static final int resId16908349 = 16908349;
    public static final int resId16909233 = 16909233;
    public static final int resId16908334 = 16908334;
    public static final int resId16908354 = 16908354;
    public static final int resId16909119 = 16909119;
    public static final int resId16909237 = 16909237;
    public static final int resId16908345 = 16908345;
    public static final int resId16909115 = 16909115;
    public static final int resId16909114 = 16909114;
    public static final int resId16909152 = 16909152;
    public static final int resId16909010 = 16909010;
    public static final int resId16909143 = 16909143;
    public static final int resId16908984 = 16908984;
    public static final int resId16909139 = 16909139;
    public static final int resId16909109 = 16909109;
    public static final int resId16909082 = 16909082;
    public static final int resId16908991 = 16908991;
    public static final int resId16909124 = 16909124;
    public static final int resId16909240 = 16909240;
    public static final int resId16908320 = 16908320;
    public static final int resId16909217 = 16909217;
    public static final int resId16909034 = 16909034;
    /**
     * Fields are public and static but final, so no code can reassign them at run time; the only
     * way to change a value is to edit this source and recompile the classes that use it.
     */
    public static final int resId16909108 = 16909108;
    public static final int resId16908315 = 16908315;
    public static final int resId16909067 = 16909067;
    public static final int resId16909069 = 16909069;
    public static final int resId16909084 = 16909084;
    public static final int resId16909055 = 16909055;
    public static final int resId16909051 = 16909051;
    public static final int resId16909276 = 16909276;
    public static final int resId16909171 = 16909171;
    public static final int resId16908331 = 16908331;
    public static final int resId16909036 = 16909036;
    public static final int resId16909172 = 16909172;
    public static final int resId16909214 = 16909214;
    public static final int resId16909106 = 16909106;
    public static final int resId16909150 = 16909150;
    public static final int resId16909007 = 16909007;
    public static final int resId16908294 = 16908294;
    /**
     * resId16908288 holds the smallest value in this class, which fixes the lower end of the span
     * 16908288 to 16909277, a width of 989.
     */
    public static final int resId16908288 = 16908288;
    public static final int resId16909244 = 16909244;
    public static final int resId16909179 = 16909179;
    public static final int resId16908996 = 16908996;
    public static final int resId16909274 = 16909274;
    public static final int resId16909101 = 16909101;
    public static final int resId16909088 = 16909088;
    public static final int resId16908296 = 16908296;
    public static final int resId16909033 = 16909033;
    public static final int resId16909009 = 16909009;
    public static final int resId16909113 = 16909113;
    public static final int resId16908297 = 16908297;
    public static final int resId16909110 = 16909110;
    public static final int resId16909138 = 16909138;
    public static final int resId16908998 = 16908998;
    public static final int resId16909081 = 16909081;
    public static final int resId16909023 = 16909023;
    public static final int resId16909252 = 16909252;
    public static final int resId16909129 = 16909129;
    public static final int resId16909071 = 16909071;
    public static final int resId16908323 = 16908323;
    public static final int resId16909137 = 16909137;
    public static final int resId16909038 = 16909038;
    public static final int resId16909140 = 16909140;
    public static final int resId16909021 = 16909021;
    public static final int resId16909239 = 16909239;
    /**
     * Removing or renaming a field breaks compilation of any source that names it, yet class files
     * already built keep the copied literal and go on using a number that may no longer appear
     * here.
     */
    public static final int resId16908943 = 16908943;
    public static final int resId16908994 = 16908994;
    public static final int resId16909102 = 16909102;
    public static final int resId16909005 = 16909005;
    public static final int resId16908342 = 16908342;
    public static final int resId16909245 = 16909245;
    public static final int resId16909103 = 16909103;
    public static final int resId16909052 = 16909052;
    public static final int resId16909050 = 16909050;
    public static final int resId16909037 = 16909037;
    public static final int resId16909158 = 16909158;
    public static final int resId16908298 = 16908298;
    public static final int resId16909032 = 16909032;
    public static final int resId16908321 = 16908321;
    public static final int resId16908292 = 16908292;
    public static final int resId16909031 = 16909031;
    public static final int resId16908355 = 16908355;
    public static final int resId16909024 = 16909024;
    public static final int resId16909219 = 16909219;
    public static final int resId16909070 = 16909070;
    /**
     * The last field closes the table; new fields can go anywhere in the listing, since position
     * affects neither value nor lookup, but each must keep the name-equals-value rule so that
     * values stay distinct.
     */
    public static final int resId16908980 = 16908980;
}
