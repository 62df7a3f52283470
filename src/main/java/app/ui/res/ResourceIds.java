/*
 * Holds two kinds of fixed tables as static final fields: int positions, and int arrays of ids,
 * with no methods and no other state. Neither kind of field refers to the other in code, so which
 * position constant goes with which array is decided wherever they are read. A position is
 * meaningful only against the array it was counted in, and it must be below that array's length.
 */
package app.ui.res;

/**
 * Styleable resource tables: index constants into attribute arrays, and the
 * attribute id arrays themselves.
 */
public final class ResourceIds {
   /**
    * Being static final ints set from literals, these are compile-time constants that javac copies
    * into every class that reads them, so a changed value only takes effect in a caller after that
    * caller is recompiled. Values range from 0 to 64, and one number often recurs under several
    * names, e.g. 1 appears as ID_4, ID_6 and ID_7.
    */
   public static final int ID_1 = 26;
   public static final int ID_2 = 2;
   public static final int ID_3 = 8;
   public static final int ID_4 = 1;
   public static final int ID_5 = 61;
   public static final int ID_6 = 1;
   public static final int ID_7 = 1;
   public static final int ID_8 = 13;
   public static final int ID_9 = 4;
   public static final int ID_10 = 2;
   public static final int ID_11 = 9;
   public static final int ID_12 = 15;
   /**
    * A value of 0 addresses the first entry of whatever array it is applied to; every array below
    * has at least one entry, so a 0 is in bounds for each of them.
    */
   public static final int ID_13 = 0;
   public static final int ID_14 = 1;
   public static final int ID_15 = 2;
   public static final int ID_16 = 3;
   /**
    * Hex and decimal literals are mixed freely and mean the same int: 0x21 here is 33, and 0x1F
    * further down is 31.
    */
   public static final int ID_17 = 0x21;
   public static final int ID_18 = 41;
   public static final int ID_19 = 1;
   public static final int ID_20 = 2;
   public static final int ID_21 = 1;
   public static final int ID_22 = 4;
   public static final int ID_23 = 5;
   public static final int ID_24 = 10;
   public static final int ID_25 = 11;
   public static final int ID_26 = 28;
   public static final int ID_27 = 63;
   public static final int ID_28 = 0;
   public static final int ID_29 = 4;
   public static final int ID_30 = 6;
   public static final int ID_31 = 0xC;
   public static final int ID_32 = 0x20;
   public static final int ID_33 = 0x10;
   public static final int ID_34 = 0;
   public static final int ID_35 = 0x3C;
   public static final int ID_36 = 5;
   public static final int ID_37 = 1;
   public static final int ID_38 = 5;
   public static final int ID_39 = 2;
   public static final int ID_40 = 1;
   public static final int ID_41 = 0;
   public static final int ID_42 = 4;
   public static final int ID_43 = 0xB;
   /**
    * ID_44 and ID_45 both equal 0x17, i.e. 23; equal values under distinct names are independent
    * constants, so editing one leaves the other untouched.
    */
   public static final int ID_44 = 0x17;
   public static final int ID_45 = 0x17;
   public static final int ID_46 = 0x1F;
   public static final int ID_47 = 8;
   public static final int ID_48 = 0;
   public static final int ID_49 = 0x1B;
   public static final int ID_50 = 0x1C;
   public static final int ID_51 = 7;
   public static final int ID_52 = 3;
   public static final int ID_53 = 0x1A;
   public static final int ID_54 = 14;
   public static final int ID_55 = 9;
   public static final int ID_56 = 1;
   public static final int ID_57 = 3;
   public static final int ID_58 = 7;
   public static final int ID_59 = 0x2A;
   public static final int ID_60 = 0x16;
   public static final int ID_61 = 0xC;
   public static final int ID_62 = 3;
   public static final int ID_63 = 7;
   public static final int ID_64 = 9;
   public static final int ID_65 = 20;
   public static final int ID_66 = 0;
   public static final int ID_67 = 0x23;
   public static final int ID_68 = 6;
   public static final int ID_69 = 15;
   public static final int ID_70 = 9;
   public static final int ID_71 = 6;
   public static final int ID_72 = 0;
   public static final int ID_73 = 0;
   public static final int ID_74 = 0x25;
   public static final int ID_75 = 1;
   public static final int ID_76 = 0x1F;
   public static final int ID_77 = 1;
   public static final int ID_78 = 0x27;
   public static final int ID_79 = 2;
   public static final int ID_80 = 0x23;
   public static final int ID_81 = 0;
   public static final int ID_82 = 2;
   public static final int ID_83 = 21;
   public static final int ID_84 = 20;
   public static final int ID_85 = 0;
   public static final int ID_86 = 7;
   public static final int ID_87 = 4;
   public static final int ID_88 = 5;
   public static final int ID_89 = 0xC;
   public static final int ID_90 = 10;
   public static final int ID_91 = 9;
   public static final int ID_92 = 0x29;
   public static final int ID_93 = 1;
   public static final int ID_94 = 6;
   public static final int ID_95 = 6;
   public static final int ID_96 = 14;
   public static final int ID_97 = 0;
   public static final int ID_98 = 5;
   public static final int ID_99 = 0xC;
   public static final int ID_100 = 1;
   public static final int ID_101 = 0;
   public static final int ID_102 = 0x11;
   public static final int ID_103 = 7;
   public static final int ID_104 = 3;
   public static final int ID_105 = 0x31;
   public static final int ID_106 = 0x1E;
   public static final int ID_107 = 0;
   public static final int ID_108 = 0x18;
   public static final int ID_109 = 0x13;
   public static final int ID_110 = 10;
   public static final int ID_111 = 13;
   public static final int ID_112 = 0x15;
   public static final int ID_113 = 0;
   public static final int ID_114 = 1;
   public static final int ID_115 = 0x34;
   public static final int ID_116 = 1;
   public static final int ID_117 = 2;
   public static final int ID_118 = 4;
   public static final int ID_119 = 0x13;
   public static final int ID_120 = 7;
   public static final int ID_121 = 0x1E;
   public static final int ID_122 = 4;
   public static final int ID_123 = 2;
   public static final int ID_124 = 2;
   public static final int ID_125 = 7;
   /**
    * 0x3B is 59, beyond 41, the last position of ID_ARRAY_5, the second longest array; of all the
    * arrays only ID_ARRAY_33 can be read at it.
    */
   public static final int ID_126 = 0x3B;
   public static final int ID_127 = 0;
   public static final int ID_128 = 0;
   public static final int ID_129 = 0;
   public static final int ID_130 = 0x17;
   public static final int ID_131 = 13;
   public static final int ID_132 = 2;
   public static final int ID_133 = 14;
   public static final int ID_134 = 0x27;
   public static final int ID_135 = 6;
   public static final int ID_136 = 0x33;
   public static final int ID_137 = 0xC;
   public static final int ID_138 = 8;
   public static final int ID_139 = 0;
   public static final int ID_140 = 1;
   public static final int ID_141 = 10;
   public static final int ID_142 = 6;
   public static final int ID_143 = 2;
   public static final int ID_144 = 0x1D;
   public static final int ID_145 = 3;
   public static final int ID_146 = 1;
   public static final int ID_147 = 4;
   public static final int ID_148 = 8;
   public static final int ID_149 = 3;
   public static final int ID_150 = 0;
   public static final int ID_151 = 4;
   public static final int ID_152 = 13;
   public static final int ID_153 = 3;
   public static final int ID_154 = 0x19;
   public static final int ID_155 = 0;
   public static final int ID_156 = 10;
   public static final int ID_157 = 0x22;
   public static final int ID_158 = 0x13;
   public static final int ID_159 = 2;
   public static final int ID_160 = 4;
   public static final int ID_161 = 4;
   public static final int ID_162 = 0x39;
   public static final int ID_163 = 1;
   public static final int ID_164 = 7;
   public static final int ID_165 = 5;
   public static final int ID_166 = 1;
   public static final int ID_167 = 0xC;
   public static final int ID_168 = 5;
   public static final int ID_169 = 16;
   public static final int ID_170 = 0xB;
   public static final int ID_171 = 6;
   public static final int ID_172 = 0x36;
   public static final int ID_173 = 15;
   public static final int ID_174 = 2;
   public static final int ID_175 = 5;
   public static final int ID_176 = 6;
   public static final int ID_177 = 1;
   /**
    * 50 exceeds the last position of every array except ID_ARRAY_33, the same as every other
    * constant above 41.
    */
   public static final int ID_178 = 50;
   public static final int ID_179 = 45;
   public static final int ID_180 = 3;
   public static final int ID_181 = 8;
   public static final int ID_182 = 17;
   public static final int ID_183 = 9;
   public static final int ID_184 = 22;
   public static final int ID_185 = 10;
   public static final int ID_186 = 0x1B;
   public static final int ID_187 = 1;
   public static final int ID_188 = 5;
   public static final int ID_189 = 2;
   public static final int ID_190 = 0x10;
   public static final int ID_191 = 4;
   public static final int ID_192 = 0x3E;
   public static final int ID_193 = 0x25;
   public static final int ID_194 = 0x24;
   public static final int ID_195 = 0x24;
   public static final int ID_196 = 0x30;
   public static final int ID_197 = 15;
   public static final int ID_198 = 0x18;
   public static final int ID_199 = 1;
   public static final int ID_200 = 0;
   public static final int ID_201 = 0;
   public static final int ID_202 = 8;
   public static final int ID_203 = 0x12;
   public static final int ID_204 = 0x10;
   public static final int ID_205 = 2;
   public static final int ID_206 = 5;
   public static final int ID_207 = 0x2B;
   public static final int ID_208 = 0x19;
   public static final int ID_209 = 3;
   public static final int ID_210 = 0x11;
   public static final int ID_211 = 1;
   public static final int ID_212 = 0;
   public static final int ID_213 = 5;
   public static final int ID_214 = 0;
   public static final int ID_215 = 0x28;
   public static final int ID_216 = 20;
   public static final int ID_217 = 0x15;
   public static final int ID_218 = 14;
   public static final int ID_219 = 6;
   public static final int ID_220 = 0x13;
   public static final int ID_221 = 2;
   public static final int ID_222 = 15;
   public static final int ID_223 = 0x35;
   public static final int ID_224 = 6;
   public static final int ID_225 = 0;
   public static final int ID_226 = 9;
   public static final int ID_227 = 0x21;
   public static final int ID_228 = 0;
   public static final int ID_229 = 8;
   public static final int ID_230 = 0x12;
   public static final int ID_231 = 0;
   public static final int ID_232 = 0;
   public static final int ID_233 = 0;
   public static final int ID_234 = 1;
   public static final int ID_235 = 0x18;
   public static final int ID_236 = 20;
   public static final int ID_237 = 0xB;
   public static final int ID_238 = 0x2E;
   public static final int ID_239 = 1;
   public static final int ID_240 = 13;
   public static final int ID_241 = 0x26;
   public static final int ID_242 = 9;
   public static final int ID_243 = 3;
   public static final int ID_244 = 0x22;
   public static final int ID_245 = 11;
   public static final int ID_246 = 0x1D;
   public static final int ID_247 = 9;
   public static final int ID_248 = 6;
   public static final int ID_249 = 0x20;
   public static final int ID_250 = 0;
   public static final int ID_251 = 9;
   /**
    * 0x40 = 64 is the largest constant here. Only ID_ARRAY_33, with 65 entries at positions 0 to
    * 64, is long enough for it; read from any other array it would throw
    * ArrayIndexOutOfBoundsException.
    */
   public static final int ID_252 = 0x40;
   public static final int ID_253 = 0x12;
   public static final int ID_254 = 14;
   public static final int ID_255 = 0x3A;
   public static final int ID_256 = 4;
   public static final int ID_257 = 0x10;
   public static final int ID_258 = 0x28;
   public static final int ID_259 = 0x2C;
   public static final int ID_260 = 5;
   public static final int ID_261 = 7;
   public static final int ID_262 = 4;
   public static final int ID_263 = 0x16;
   public static final int ID_264 = 6;
   public static final int ID_265 = 3;
   public static final int ID_266 = 2;
   public static final int ID_267 = 8;
   public static final int ID_268 = 8;
   public static final int ID_269 = 2;
   public static final int ID_270 = 3;
   public static final int ID_271 = 7;
   public static final int ID_272 = 1;
   public static final int ID_273 = 2;
   public static final int ID_274 = 2;
   public static final int ID_275 = 14;
   public static final int ID_276 = 1;
   public static final int ID_277 = 0x2F;
   public static final int ID_278 = 0;
   public static final int ID_279 = 0;
   public static final int ID_280 = 10;
   public static final int ID_281 = 3;
   public static final int ID_282 = 1;
   public static final int ID_283 = 7;
   public static final int ID_284 = 1;
   public static final int ID_285 = 0x19;
   public static final int ID_286 = 0;
   public static final int ID_287 = 6;
   public static final int ID_288 = 5;
   /**
    * Each array lists its ids in ascending numeric order. An id added in the middle must keep that
    * order, and every position constant that pointed at or past the insertion point then has to
    * grow by one. This array has 8 entries, positions 0 to 7.
    */
   public static final int[] ID_ARRAY_1 = new int[]{16842964, 16843919, 16844096, 2130968907, 2130968929, 2130969136, 2130969137, 2130969439};
   /**
    * The final modifier fixes only the array reference: elements can still be written, and since
    * one array instance is shared by all readers, a write into it is seen everywhere the field is
    * read.
    */
   public static final int[] ID_ARRAY_2 = new int[]{2130969133, 2130969134};
   /**
    * 7 entries, positions 0 to 6.
    */
   public static final int[] ID_ARRAY_3 = new int[]{2130968641, 2130968651, 2130968653, 2130969013, 2130969208, 2130969260, 2130969606};
   /**
    * 18 entries, positions 0 to 17. The same id can sit at different positions in different
    * arrays: 2130969384 is at 16 here, at 0 in ID_ARRAY_20 and at 55 in ID_ARRAY_33, so a position
    * is only right for the array it was counted against.
    */
   public static final int[] ID_ARRAY_4 = new int[]{16843039, 16843840, 2130968649, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968690, 2130968691, 2130968692, 2130968991, 2130969271, 2130969273, 2130969274, 2130969277, 2130969384, 2130969387};
   /**
    * 42 entries, positions 0 to 41, the second longest array; constants such as ID_27 = 63 or ID_5
    * = 61 fall outside it.
    */
   public static final int[] ID_ARRAY_5 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968738, 2130968739, 2130968742, 2130968743, 2130968745, 2130968746, 2130968747, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968760, 2130968761, 2130968762, 2130968764, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779, 2130968920, 2130969002, 2130969016, 2130969020, 2130969362, 2130969384, 2130969387, 2130969394, 2130969515, 2130969519};
   public static final int[] ID_ARRAY_6 = new int[]{2130968737, 2130968756, 2130968757, 2130968758, 2130969382, 2130969410, 2130969411};
   public static final int[] ID_ARRAY_7 = new int[]{2130968769, 2130968772};
   public static final int[] ID_ARRAY_8 = new int[]{2130968770, 2130969199, 2130969383};
   public static final int[] ID_ARRAY_9 = new int[]{2130968682, 2130968683};
   /**
    * Its single entry equals the first entry of ID_ARRAY_9, but the two are separate arrays, so a
    * position of 1 works on ID_ARRAY_9 and throws on this one.
    */
   public static final int[] ID_ARRAY_10 = new int[]{2130968682};
   public static final int[] ID_ARRAY_11 = new int[]{2130969054, 2130969140};
   public static final int[] ID_ARRAY_12 = new int[]{16843017, 16843264, 2130968988};
   public static final int[] ID_ARRAY_13 = new int[]{16843296};
   /**
    * 21 entries, positions 0 to 20.
    */
   public static final int[] ID_ARRAY_14 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968649, 2130968650, 2130968840, 2130968907, 2130969015, 2130969017, 2130969018, 2130969019, 2130969021, 2130969022, 2130969362, 2130969384, 2130969387, 2130969441, 2130969442};
   public static final int[] ID_ARRAY_15 = new int[]{2130968736, 2130969382, 2130969411};
   /**
    * 10 entries, positions 0 to 9.
    */
   public static final int[] ID_ARRAY_16 = new int[]{16843277, 2130968864, 2130968865, 2130968866, 2130968867, 2130969258, 2130969350, 2130969626, 2130969627, 2130969628};
   public static final int[] ID_ARRAY_17 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969038, 2130969047, 2130969048, 2130969055, 2130969056, 2130969060};
   /**
    * ID_ARRAY_18 and ID_ARRAY_19 hold equal contents yet are distinct objects: Arrays.equals on
    * them is true while == is false, and a write into one does not reach the other.
    */
   public static final int[] ID_ARRAY_18 = new int[]{2130968723, 2130969602};
   public static final int[] ID_ARRAY_19 = new int[]{2130968723, 2130969602};
   /**
    * Both entries also appear, next to each other and near the end, in ID_ARRAY_4, ID_ARRAY_5,
    * ID_ARRAY_14, ID_ARRAY_28 and ID_ARRAY_33, each time at a different position.
    */
   public static final int[] ID_ARRAY_20 = new int[]{2130969384, 2130969387};
   /**
    * Differs from ID_ARRAY_22 only at position 0; positions 1 and 2 read the same ids from either
    * array.
    */
   public static final int[] ID_ARRAY_21 = new int[]{16843958, 16844159, 2130969139};
   public static final int[] ID_ARRAY_22 = new int[]{16842804, 16844159, 2130969139};
   public static final int[] ID_ARRAY_23 = new int[]{2130968771, 2130969063};
   public static final int[] ID_ARRAY_24 = new int[]{2130969252, 2130969446, 2130969543};
   public static final int[] ID_ARRAY_25 = new int[]{2130969199};
   public static final int[] ID_ARRAY_26 = new int[]{2130968689};
   /**
    * 10 entries, positions 0 to 9; the ids climb by one except for a single skipped value between
    * 2130968839 and 2130968841.
    */
   public static final int[] ID_ARRAY_27 = new int[]{2130968835, 2130968836, 2130968837, 2130968838, 2130968839, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845};
   public static final int[] ID_ARRAY_28 = new int[]{2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130969384, 2130969387, 2130969441, 2130969442};
   public static final int[] ID_ARRAY_29 = new int[]{16843039, 2130968608, 2130968622, 2130968646, 2130968649, 2130968650, 2130968907, 2130969206};
   /**
    * 26 entries, positions 0 to 25, in a near-continuous run: the ids climb by one except for a
    * single gap between 2130969481 and 2130969483, so position and id differ by the fixed offset
    * 2130969459 only up to position 22.
    */
   public static final int[] ID_ARRAY_30 = new int[]{2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468, 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969480, 2130969481, 2130969483, 2130969484, 2130969485};
   /**
    * 16 entries, positions 0 to 15.
    */
   public static final int[] ID_ARRAY_31 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968976, 2130968985, 2130969490, 2130969518};
   public static final int[] ID_ARRAY_32 = new int[]{2130969516};
   /**
    * 65 entries, positions 0 to 64, the longest array and the only one that every position
    * constant in the class fits.
    */
   public static final int[] ID_ARRAY_33 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968912, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968921, 2130968922, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968930, 2130968997, 2130968998, 2130968999, 2130969000, 2130969007, 2130969008, 2130969009, 2130969010, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969326, 2130969327, 2130969328, 2130969337, 2130969338, 2130969339, 2130969384, 2130969387, 2130969427, 2130969428, 2130969429, 2130969430, 2130969431, 2130969450, 2130969451, 2130969452};
   /**
    * Starts with the same id as ID_ARRAY_5 and ID_ARRAY_22 (16842804), so one id can be shared
    * across arrays while keeping its own position in each.
    */
   public static final int[] ID_ARRAY_34 = new int[]{16842804, 2130968918, 2130968919};
}
