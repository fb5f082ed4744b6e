package com.zenleria.moqu;

public final class R {
  private R() {}

  public static final class anim {
    public static final int in_from_left = 2130771998;

    public static final int in_from_right = 2130771999;

    public static final int in_preview_image = 2130772000;

    public static final int out_preview_image = 2130772016;

    public static final int out_to_left = 2130772017;

    public static final int out_to_right = 2130772018;

    public static final int popup_window_fade_in = 2130772019;

    public static final int popup_window_fade_out = 2130772020;

    private anim() {}
  }

  public static final class attr {
    public static final int lv_center_text_color = 2130903797;

    public static final int lv_divider_text_color = 2130903798;

    public static final int lv_is_curve = 2130903799;

    public static final int lv_is_loop = 2130903800;

    public static final int lv_items_visible_count = 2130903801;

    public static final int lv_line_space = 2130903802;

    public static final int lv_outer_text_color = 2130903803;

    public static final int lv_text_size = 2130903804;

    public static final int max_height = 2130903867;

    public static final int msl_common_error_view = 2130903930;

    public static final int msl_load_error_view = 2130903931;

    public static final int msl_loading_type = 2130903932;

    public static final int msl_loading_view = 2130903933;

    public static final int msl_no_data_view = 2130903934;

    public static final int msl_no_network_view = 2130903935;

    public static final int rbv_item_clickable = 2130904016;

    public static final int rbv_item_height = 2130904017;

    public static final int rbv_item_selected_count = 2130904018;

    public static final int rbv_item_selected_image = 2130904019;

    public static final int rbv_item_spacing = 2130904020;

    public static final int rbv_item_total_count = 2130904021;

    public static final int rbv_item_unselected_image = 2130904022;

    public static final int rbv_item_width = 2130904023;

    public static final int riv_background_color = 2130904036;

    public static final int riv_border_color = 2130904037;

    public static final int riv_border_width = 2130904038;

    public static final int riv_radius = 2130904039;

    public static final int riv_type = 2130904040;

    public static final int sl_corner_radius = 2130904095;

    public static final int sl_corner_radius_left_bottom = 2130904096;

    public static final int sl_corner_radius_left_top = 2130904097;

    public static final int sl_corner_radius_right_bottom = 2130904098;

    public static final int sl_corner_radius_right_top = 2130904099;

    public static final int sl_shadow_bottom_show = 2130904100;

    public static final int sl_shadow_color = 2130904101;

    public static final int sl_shadow_left_show = 2130904102;

    public static final int sl_shadow_offset_x = 2130904103;

    public static final int sl_shadow_offset_y = 2130904104;

    public static final int sl_shadow_radius = 2130904105;

    public static final int sl_shadow_right_show = 2130904106;

    public static final int sl_shadow_symmetry = 2130904107;

    public static final int sl_shadow_top_show = 2130904108;

    public static final int sl_show_shadow = 2130904109;

    private attr() {}
  }

  public static final class color {
    public static final int black = 2131034145;

    public static final int black_1E1E1E = 2131034146;

    public static final int black_2A2A2A = 2131034147;

    public static final int black_303030 = 2131034148;

    public static final int black_333333 = 2131034149;

    public static final int black_3D3D3D = 2131034150;

    public static final int black_4D000000 = 2131034151;

    public static final int black_515151 = 2131034152;

    public static final int black_555555 = 2131034153;

    public static final int black_6B000000 = 2131034154;

    public static final int blue_2E63A6F3 = 2131034155;

    public static final int blue_2E6BFE = 2131034156;

    public static final int blue_4C9DF9 = 2131034157;

    public static final int blue_6A84AB = 2131034158;

    public static final int blue_DEEAFB = 2131034159;

    public static final int brown_8D480D = 2131034166;

    public static final int brown_987B39 = 2131034167;

    public static final int default_shadow_color = 2131034176;

    public static final int gray = 2131034226;

    public static final int gray_434343 = 2131034227;

    public static final int gray_4D707070 = 2131034228;

    public static final int gray_53575E = 2131034229;

    public static final int gray_585858 = 2131034230;

    public static final int gray_5A5A5A = 2131034231;

    public static final int gray_5E5E5E = 2131034232;

    public static final int gray_707070 = 2131034233;

    public static final int gray_777777 = 2131034234;

    public static final int gray_808080 = 2131034235;

    public static final int gray_999999 = 2131034236;

    public static final int gray_9B9B9B = 2131034237;

    public static final int gray_AAAAAA = 2131034238;

    public static final int gray_B2B2B2 = 2131034239;

    public static final int gray_C1C1C1 = 2131034240;

    public static final int gray_CCCCCC = 2131034241;

    public static final int gray_E4E4E4 = 2131034242;

    public static final int gray_E5E5E5 = 2131034243;

    public static final int gray_EEEEEE = 2131034244;

    public static final int gray_F1F1F1 = 2131034245;

    public static final int gray_F2F2F2 = 2131034246;

    public static final int gray_F3F3F3 = 2131034247;

    public static final int gray_F3F5F7 = 2131034248;

    public static final int gray_F6F6F6 = 2131034249;

    public static final int gray_F7F7F7 = 2131034250;

    public static final int gray_F7F8FC = 2131034251;

    public static final int gray_F8F8F8 = 2131034252;

    public static final int gray_FAFAFA = 2131034253;

    public static final int green_04BE7B = 2131034254;

    public static final int green_2E27C78D = 2131034255;

    public static final int launch_timer_bg_color = 2131034258;

    public static final int line_color = 2131034259;

    public static final int loading_shadow_color = 2131034260;

    public static final int main_color = 2131034674;

    public static final int page_color = 2131034888;

    public static final int placeholder_color = 2131034893;

    public static final int popup_window_bg_color = 2131034895;

    public static final int purple_200 = 2131034947;

    public static final int purple_500 = 2131034948;

    public static final int purple_700 = 2131034949;

    public static final int red_14FF412F = 2131034950;

    public static final int red_17FF4E3F = 2131034951;

    public static final int red_80FF412F = 2131034952;

    public static final int red_F84D3D = 2131034953;

    public static final int red_FCF0EF = 2131034954;

    public static final int red_FF3330 = 2131034955;

    public static final int red_FF3931 = 2131034956;

    public static final int red_FF3C32 = 2131034957;

    public static final int red_FF3E33 = 2131034958;

    public static final int red_FF4034 = 2131034959;

    public static final int red_FF412F = 2131034960;

    public static final int red_FF4B2F = 2131034961;

    public static final int red_FF4E3F = 2131034962;

    public static final int red_FF592F = 2131034963;

    public static final int red_FFE2CF = 2131034964;

    public static final int red_FFEBE6 = 2131034965;

    public static final int red_FFF2F2 = 2131034966;

    public static final int red_FFF5F5 = 2131034967;

    public static final int teal_200 = 2131034980;

    public static final int teal_700 = 2131034981;

    public static final int toast_bg_color = 2131034982;

    public static final int transparent = 2131034985;

    public static final int white = 2131034986;

    public static final int white_80FFFFFF = 2131034987;

    public static final int yellow_14FF7221 = 2131034988;

    public static final int yellow_FE992E = 2131034989;

    public static final int yellow_FF7221 = 2131034990;

    public static final int yellow_FFE3C7 = 2131034991;

    public static final int yellow_FFEFCC = 2131034992;

    private color() {}
  }

  public static final class dimen {
    public static final int dp_0 = 2131099792;

    public static final int dp_0_1 = 2131099793;

    public static final int dp_0_2 = 2131099794;

    public static final int dp_0_3 = 2131099795;

    public static final int dp_0_4 = 2131099796;

    public static final int dp_0_5 = 2131099797;

    public static final int dp_0_6 = 2131099798;

    public static final int dp_0_7 = 2131099799;

    public static final int dp_0_8 = 2131099800;

    public static final int dp_0_9 = 2131099801;

    public static final int dp_1 = 2131099802;

    public static final int dp_10 = 2131099803;

    public static final int dp_100 = 2131099804;

    public static final int dp_101 = 2131099805;

    public static final int dp_102 = 2131099806;

    public static final int dp_103 = 2131099807;

    public static final int dp_104 = 2131099808;

    public static final int dp_105 = 2131099809;

    public static final int dp_106 = 2131099810;

    public static final int dp_107 = 2131099811;

    public static final int dp_108 = 2131099812;

    public static final int dp_109 = 2131099813;

    public static final int dp_11 = 2131099814;

    public static final int dp_110 = 2131099815;

    public static final int dp_111 = 2131099816;

    public static final int dp_112 = 2131099817;

    public static final int dp_113 = 2131099818;

    public static final int dp_114 = 2131099819;

    public static final int dp_115 = 2131099820;

    public static final int dp_116 = 2131099821;

    public static final int dp_117 = 2131099822;

    public static final int dp_118 = 2131099823;

    public static final int dp_119 = 2131099824;

    public static final int dp_12 = 2131099825;

    public static final int dp_120 = 2131099826;

    public static final int dp_121 = 2131099827;

    public static final int dp_122 = 2131099828;

    public static final int dp_123 = 2131099829;

    public static final int dp_124 = 2131099830;

    public static final int dp_125 = 2131099831;

    public static final int dp_126 = 2131099832;

    public static final int dp_127 = 2131099833;

    public static final int dp_128 = 2131099834;

    public static final int dp_129 = 2131099835;

    public static final int dp_13 = 2131099836;

    public static final int dp_130 = 2131099837;

    public static final int dp_131 = 2131099838;

    public static final int dp_132 = 2131099839;

    public static final int dp_133 = 2131099840;

    public static final int dp_134 = 2131099841;

    public static final int dp_135 = 2131099842;

    public static final int dp_136 = 2131099843;

    public static final int dp_137 = 2131099844;

    public static final int dp_138 = 2131099845;

    public static final int dp_139 = 2131099846;

    public static final int dp_14 = 2131099847;

    public static final int dp_140 = 2131099848;

    public static final int dp_141 = 2131099849;

    public static final int dp_142 = 2131099850;

    public static final int dp_143 = 2131099851;

    public static final int dp_144 = 2131099852;

    public static final int dp_145 = 2131099853;

    public static final int dp_146 = 2131099854;

    public static final int dp_147 = 2131099855;

    public static final int dp_148 = 2131099856;

    public static final int dp_149 = 2131099857;

    public static final int dp_15 = 2131099858;

    public static final int dp_150 = 2131099859;

    public static final int dp_151 = 2131099860;

    public static final int dp_152 = 2131099861;

    public static final int dp_153 = 2131099862;

    public static final int dp_154 = 2131099863;

    public static final int dp_155 = 2131099864;

    public static final int dp_156 = 2131099865;

    public static final int dp_157 = 2131099866;

    public static final int dp_158 = 2131099867;

    public static final int dp_159 = 2131099868;

    public static final int dp_16 = 2131099869;

    public static final int dp_160 = 2131099870;

    public static final int dp_161 = 2131099871;

    public static final int dp_162 = 2131099872;

    public static final int dp_163 = 2131099873;

    public static final int dp_164 = 2131099874;

    public static final int dp_165 = 2131099875;

    public static final int dp_166 = 2131099876;

    public static final int dp_167 = 2131099877;

    public static final int dp_168 = 2131099878;

    public static final int dp_169 = 2131099879;

    public static final int dp_17 = 2131099880;

    public static final int dp_170 = 2131099881;

    public static final int dp_171 = 2131099882;

    public static final int dp_172 = 2131099883;

    public static final int dp_173 = 2131099884;

    public static final int dp_174 = 2131099885;

    public static final int dp_175 = 2131099886;

    public static final int dp_176 = 2131099887;

    public static final int dp_177 = 2131099888;

    public static final int dp_178 = 2131099889;

    public static final int dp_179 = 2131099890;

    public static final int dp_18 = 2131099891;

    public static final int dp_180 = 2131099892;

    public static final int dp_181 = 2131099893;

    public static final int dp_182 = 2131099894;

    public static final int dp_183 = 2131099895;

    public static final int dp_184 = 2131099896;

    public static final int dp_185 = 2131099897;

    public static final int dp_186 = 2131099898;

    public static final int dp_187 = 2131099899;

    public static final int dp_188 = 2131099900;

    public static final int dp_189 = 2131099901;

    public static final int dp_19 = 2131099902;

    public static final int dp_190 = 2131099903;

    public static final int dp_191 = 2131099904;

    public static final int dp_192 = 2131099905;

    public static final int dp_193 = 2131099906;

    public static final int dp_194 = 2131099907;

    public static final int dp_195 = 2131099908;

    public static final int dp_196 = 2131099909;

    public static final int dp_197 = 2131099910;

    public static final int dp_198 = 2131099911;

    public static final int dp_199 = 2131099912;

    public static final int dp_1_5 = 2131099913;

    public static final int dp_2 = 2131099914;

    public static final int dp_20 = 2131099915;

    public static final int dp_200 = 2131099916;

    public static final int dp_201 = 2131099917;

    public static final int dp_202 = 2131099918;

    public static final int dp_203 = 2131099919;

    public static final int dp_204 = 2131099920;

    public static final int dp_205 = 2131099921;

    public static final int dp_206 = 2131099922;

    public static final int dp_207 = 2131099923;

    public static final int dp_208 = 2131099924;

    public static final int dp_209 = 2131099925;

    public static final int dp_21 = 2131099926;

    public static final int dp_210 = 2131099927;

    public static final int dp_211 = 2131099928;

    public static final int dp_212 = 2131099929;

    public static final int dp_213 = 2131099930;

    public static final int dp_214 = 2131099931;

    public static final int dp_215 = 2131099932;

    public static final int dp_216 = 2131099933;

    public static final int dp_217 = 2131099934;

    public static final int dp_218 = 2131099935;

    public static final int dp_219 = 2131099936;

    public static final int dp_22 = 2131099937;

    public static final int dp_220 = 2131099938;

    public static final int dp_221 = 2131099939;

    public static final int dp_222 = 2131099940;

    public static final int dp_223 = 2131099941;

    public static final int dp_224 = 2131099942;

    public static final int dp_225 = 2131099943;

    public static final int dp_226 = 2131099944;

    public static final int dp_227 = 2131099945;

    public static final int dp_228 = 2131099946;

    public static final int dp_229 = 2131099947;

    public static final int dp_23 = 2131099948;

    public static final int dp_230 = 2131099949;

    public static final int dp_231 = 2131099950;

    public static final int dp_232 = 2131099951;

    public static final int dp_233 = 2131099952;

    public static final int dp_234 = 2131099953;

    public static final int dp_235 = 2131099954;

    public static final int dp_236 = 2131099955;

    public static final int dp_237 = 2131099956;

    public static final int dp_238 = 2131099957;

    public static final int dp_239 = 2131099958;

    public static final int dp_24 = 2131099959;

    public static final int dp_240 = 2131099960;

    public static final int dp_241 = 2131099961;

    public static final int dp_242 = 2131099962;

    public static final int dp_243 = 2131099963;

    public static final int dp_244 = 2131099964;

    public static final int dp_245 = 2131099965;

    public static final int dp_246 = 2131099966;

    public static final int dp_247 = 2131099967;

    public static final int dp_248 = 2131099968;

    public static final int dp_249 = 2131099969;

    public static final int dp_25 = 2131099970;

    public static final int dp_250 = 2131099971;

    public static final int dp_251 = 2131099972;

    public static final int dp_252 = 2131099973;

    public static final int dp_253 = 2131099974;

    public static final int dp_254 = 2131099975;

    public static final int dp_255 = 2131099976;

    public static final int dp_256 = 2131099977;

    public static final int dp_257 = 2131099978;

    public static final int dp_258 = 2131099979;

    public static final int dp_259 = 2131099980;

    public static final int dp_26 = 2131099981;

    public static final int dp_260 = 2131099982;

    public static final int dp_261 = 2131099983;

    public static final int dp_262 = 2131099984;

    public static final int dp_263 = 2131099985;

    public static final int dp_264 = 2131099986;

    public static final int dp_265 = 2131099987;

    public static final int dp_266 = 2131099988;

    public static final int dp_267 = 2131099989;

    public static final int dp_268 = 2131099990;

    public static final int dp_269 = 2131099991;

    public static final int dp_27 = 2131099992;

    public static final int dp_270 = 2131099993;

    public static final int dp_271 = 2131099994;

    public static final int dp_272 = 2131099995;

    public static final int dp_273 = 2131099996;

    public static final int dp_274 = 2131099997;

    public static final int dp_275 = 2131099998;

    public static final int dp_276 = 2131099999;

    public static final int dp_277 = 2131100000;

    public static final int dp_278 = 2131100001;

    public static final int dp_279 = 2131100002;

    public static final int dp_28 = 2131100003;

    public static final int dp_280 = 2131100004;

    public static final int dp_281 = 2131100005;

    public static final int dp_282 = 2131100006;

    public static final int dp_283 = 2131100007;

    public static final int dp_284 = 2131100008;

    public static final int dp_285 = 2131100009;

    public static final int dp_286 = 2131100010;

    public static final int dp_287 = 2131100011;

    public static final int dp_288 = 2131100012;

    public static final int dp_289 = 2131100013;

    public static final int dp_29 = 2131100014;

    public static final int dp_290 = 2131100015;

    public static final int dp_291 = 2131100016;

    public static final int dp_292 = 2131100017;

    public static final int dp_293 = 2131100018;

    public static final int dp_294 = 2131100019;

    public static final int dp_295 = 2131100020;

    public static final int dp_296 = 2131100021;

    public static final int dp_297 = 2131100022;

    public static final int dp_298 = 2131100023;

    public static final int dp_299 = 2131100024;

    public static final int dp_2_5 = 2131100025;

    public static final int dp_3 = 2131100026;

    public static final int dp_30 = 2131100027;

    public static final int dp_300 = 2131100028;

    public static final int dp_301 = 2131100029;

    public static final int dp_302 = 2131100030;

    public static final int dp_303 = 2131100031;

    public static final int dp_304 = 2131100032;

    public static final int dp_305 = 2131100033;

    public static final int dp_306 = 2131100034;

    public static final int dp_307 = 2131100035;

    public static final int dp_308 = 2131100036;

    public static final int dp_309 = 2131100037;

    public static final int dp_31 = 2131100038;

    public static final int dp_310 = 2131100039;

    public static final int dp_311 = 2131100040;

    public static final int dp_312 = 2131100041;

    public static final int dp_313 = 2131100042;

    public static final int dp_314 = 2131100043;

    public static final int dp_315 = 2131100044;

    public static final int dp_316 = 2131100045;

    public static final int dp_317 = 2131100046;

    public static final int dp_318 = 2131100047;

    public static final int dp_319 = 2131100048;

    public static final int dp_32 = 2131100049;

    public static final int dp_320 = 2131100050;

    public static final int dp_321 = 2131100051;

    public static final int dp_322 = 2131100052;

    public static final int dp_323 = 2131100053;

    public static final int dp_324 = 2131100054;

    public static final int dp_325 = 2131100055;

    public static final int dp_326 = 2131100056;

    public static final int dp_327 = 2131100057;

    public static final int dp_328 = 2131100058;

    public static final int dp_329 = 2131100059;

    public static final int dp_33 = 2131100060;

    public static final int dp_330 = 2131100061;

    public static final int dp_331 = 2131100062;

    public static final int dp_332 = 2131100063;

    public static final int dp_333 = 2131100064;

    public static final int dp_334 = 2131100065;

    public static final int dp_335 = 2131100066;

    public static final int dp_336 = 2131100067;

    public static final int dp_337 = 2131100068;

    public static final int dp_338 = 2131100069;

    public static final int dp_339 = 2131100070;

    public static final int dp_34 = 2131100071;

    public static final int dp_340 = 2131100072;

    public static final int dp_341 = 2131100073;

    public static final int dp_342 = 2131100074;

    public static final int dp_343 = 2131100075;

    public static final int dp_344 = 2131100076;

    public static final int dp_345 = 2131100077;

    public static final int dp_346 = 2131100078;

    public static final int dp_347 = 2131100079;

    public static final int dp_348 = 2131100080;

    public static final int dp_349 = 2131100081;

    public static final int dp_35 = 2131100082;

    public static final int dp_350 = 2131100083;

    public static final int dp_351 = 2131100084;

    public static final int dp_352 = 2131100085;

    public static final int dp_353 = 2131100086;

    public static final int dp_354 = 2131100087;

    public static final int dp_355 = 2131100088;

    public static final int dp_356 = 2131100089;

    public static final int dp_357 = 2131100090;

    public static final int dp_358 = 2131100091;

    public static final int dp_359 = 2131100092;

    public static final int dp_36 = 2131100093;

    public static final int dp_360 = 2131100094;

    public static final int dp_365 = 2131100095;

    public static final int dp_37 = 2131100096;

    public static final int dp_370 = 2131100097;

    public static final int dp_38 = 2131100098;

    public static final int dp_39 = 2131100099;

    public static final int dp_3_5 = 2131100100;

    public static final int dp_4 = 2131100101;

    public static final int dp_40 = 2131100102;

    public static final int dp_400 = 2131100103;

    public static final int dp_41 = 2131100104;

    public static final int dp_410 = 2131100105;

    public static final int dp_42 = 2131100106;

    public static final int dp_420 = 2131100107;

    public static final int dp_422 = 2131100108;

    public static final int dp_43 = 2131100109;

    public static final int dp_430 = 2131100110;

    public static final int dp_44 = 2131100111;

    public static final int dp_440 = 2131100112;

    public static final int dp_45 = 2131100113;

    public static final int dp_450 = 2131100114;

    public static final int dp_46 = 2131100115;

    public static final int dp_47 = 2131100116;

    public static final int dp_472 = 2131100117;

    public static final int dp_476 = 2131100118;

    public static final int dp_48 = 2131100119;

    public static final int dp_49 = 2131100120;

    public static final int dp_4_5 = 2131100121;

    public static final int dp_5 = 2131100122;

    public static final int dp_50 = 2131100123;

    public static final int dp_500 = 2131100124;

    public static final int dp_505 = 2131100125;

    public static final int dp_51 = 2131100126;

    public static final int dp_510 = 2131100127;

    public static final int dp_52 = 2131100128;

    public static final int dp_520 = 2131100129;

    public static final int dp_53 = 2131100130;

    public static final int dp_530 = 2131100131;

    public static final int dp_54 = 2131100132;

    public static final int dp_540 = 2131100133;

    public static final int dp_55 = 2131100134;

    public static final int dp_550 = 2131100135;

    public static final int dp_56 = 2131100136;

    public static final int dp_560 = 2131100137;

    public static final int dp_57 = 2131100138;

    public static final int dp_570 = 2131100139;

    public static final int dp_58 = 2131100140;

    public static final int dp_580 = 2131100141;

    public static final int dp_59 = 2131100142;

    public static final int dp_590 = 2131100143;

    public static final int dp_5_5 = 2131100144;

    public static final int dp_6 = 2131100145;

    public static final int dp_60 = 2131100146;

    public static final int dp_600 = 2131100147;

    public static final int dp_61 = 2131100148;

    public static final int dp_62 = 2131100149;

    public static final int dp_63 = 2131100150;

    public static final int dp_64 = 2131100151;

    public static final int dp_640 = 2131100152;

    public static final int dp_65 = 2131100153;

    public static final int dp_66 = 2131100154;

    public static final int dp_67 = 2131100155;

    public static final int dp_68 = 2131100156;

    public static final int dp_69 = 2131100157;

    public static final int dp_6_5 = 2131100158;

    public static final int dp_7 = 2131100159;

    public static final int dp_70 = 2131100160;

    public static final int dp_71 = 2131100161;

    public static final int dp_72 = 2131100162;

    public static final int dp_720 = 2131100163;

    public static final int dp_73 = 2131100164;

    public static final int dp_74 = 2131100165;

    public static final int dp_75 = 2131100166;

    public static final int dp_76 = 2131100167;

    public static final int dp_77 = 2131100168;

    public static final int dp_78 = 2131100169;

    public static final int dp_79 = 2131100170;

    public static final int dp_8 = 2131100171;

    public static final int dp_80 = 2131100172;

    public static final int dp_81 = 2131100173;

    public static final int dp_82 = 2131100174;

    public static final int dp_83 = 2131100175;

    public static final int dp_84 = 2131100176;

    public static final int dp_85 = 2131100177;

    public static final int dp_86 = 2131100178;

    public static final int dp_87 = 2131100179;

    public static final int dp_88 = 2131100180;

    public static final int dp_89 = 2131100181;

    public static final int dp_9 = 2131100182;

    public static final int dp_90 = 2131100183;

    public static final int dp_91 = 2131100184;

    public static final int dp_92 = 2131100185;

    public static final int dp_93 = 2131100186;

    public static final int dp_94 = 2131100187;

    public static final int dp_95 = 2131100188;

    public static final int dp_96 = 2131100189;

    public static final int dp_97 = 2131100190;

    public static final int dp_98 = 2131100191;

    public static final int dp_99 = 2131100192;

    public static final int dp_m_1 = 2131100193;

    public static final int dp_m_10 = 2131100194;

    public static final int dp_m_100 = 2131100195;

    public static final int dp_m_107 = 2131100196;

    public static final int dp_m_110 = 2131100197;

    public static final int dp_m_15 = 2131100198;

    public static final int dp_m_2 = 2131100199;

    public static final int dp_m_24 = 2131100200;

    public static final int dp_m_3 = 2131100201;

    public static final int dp_m_4 = 2131100202;

    public static final int dp_m_48 = 2131100203;

    public static final int dp_m_5 = 2131100204;

    public static final int dp_m_6 = 2131100205;

    public static final int dp_m_7 = 2131100206;

    public static final int dp_m_8 = 2131100207;

    public static final int dp_m_9 = 2131100208;

    public static final int sp_1 = 2131100853;

    public static final int sp_10 = 2131100854;

    public static final int sp_11 = 2131100855;

    public static final int sp_12 = 2131100856;

    public static final int sp_13 = 2131100857;

    public static final int sp_14 = 2131100858;

    public static final int sp_15 = 2131100859;

    public static final int sp_16 = 2131100860;

    public static final int sp_17 = 2131100861;

    public static final int sp_18 = 2131100862;

    public static final int sp_19 = 2131100863;

    public static final int sp_2 = 2131100864;

    public static final int sp_20 = 2131100865;

    public static final int sp_21 = 2131100866;

    public static final int sp_22 = 2131100867;

    public static final int sp_23 = 2131100868;

    public static final int sp_24 = 2131100869;

    public static final int sp_25 = 2131100870;

    public static final int sp_26 = 2131100871;

    public static final int sp_27 = 2131100872;

    public static final int sp_28 = 2131100873;

    public static final int sp_29 = 2131100874;

    public static final int sp_3 = 2131100875;

    public static final int sp_30 = 2131100876;

    public static final int sp_31 = 2131100877;

    public static final int sp_32 = 2131100878;

    public static final int sp_33 = 2131100879;

    public static final int sp_34 = 2131100880;

    public static final int sp_35 = 2131100881;

    public static final int sp_36 = 2131100882;

    public static final int sp_37 = 2131100883;

    public static final int sp_38 = 2131100884;

    public static final int sp_39 = 2131100885;

    public static final int sp_4 = 2131100886;

    public static final int sp_40 = 2131100887;

    public static final int sp_41 = 2131100888;

    public static final int sp_42 = 2131100889;

    public static final int sp_43 = 2131100890;

    public static final int sp_44 = 2131100891;

    public static final int sp_45 = 2131100892;

    public static final int sp_46 = 2131100893;

    public static final int sp_47 = 2131100894;

    public static final int sp_48 = 2131100895;

    public static final int sp_49 = 2131100896;

    public static final int sp_5 = 2131100897;

    public static final int sp_50 = 2131100898;

    public static final int sp_6 = 2131100899;

    public static final int sp_7 = 2131100900;

    public static final int sp_8 = 2131100901;

    public static final int sp_9 = 2131100902;

    private dimen() {}
  }

  public static final class drawable {
    public static final int dialog_confirm_bg = 2131165337;

    public static final int dialog_confirm_long_bg = 2131165338;

    public static final int download_progress_bg = 2131165339;

    public static final int ic_ab_close = 2131165340;

    public static final int ic_about_us = 2131165341;

    public static final int ic_ao_arrows = 2131165342;

    public static final int ic_ar_arrows = 2131165343;

    public static final int ic_ar_close = 2131165344;

    public static final int ic_bottom_navigation_home_normal = 2131165346;

    public static final int ic_bottom_navigation_home_selected = 2131165347;

    public static final int ic_bottom_navigation_massagist_normal = 2131165348;

    public static final int ic_bottom_navigation_massagist_selected = 2131165349;

    public static final int ic_bottom_navigation_mine_normal = 2131165350;

    public static final int ic_bottom_navigation_mine_selected = 2131165351;

    public static final int ic_bottom_navigation_order_normal = 2131165352;

    public static final int ic_bottom_navigation_order_selected = 2131165353;

    public static final int ic_cf_delete = 2131165360;

    public static final int ic_cf_picture = 2131165361;

    public static final int ic_cf_video = 2131165362;

    public static final int ic_common_circle_normal = 2131165365;

    public static final int ic_common_circle_selected = 2131165366;

    public static final int ic_complaint = 2131165367;

    public static final int ic_complaint_upload = 2131165368;

    public static final int ic_complaint_video = 2131165369;

    public static final int ic_contact_merchant = 2131165370;

    public static final int ic_contact_us = 2131165371;

    public static final int ic_default_logined_avatar = 2131165372;

    public static final int ic_feedback = 2131165373;

    public static final int ic_female = 2131165374;

    public static final int ic_filtrate = 2131165375;

    public static final int ic_home_select_massagist_bg = 2131165376;

    public static final int ic_home_service_time = 2131165377;

    public static final int ic_immediate_call_bg = 2131165378;

    public static final int ic_launch_1 = 2131165380;

    public static final int ic_launch_2 = 2131165381;

    public static final int ic_launch_3 = 2131165382;

    public static final int ic_launcher_background = 2131165383;

    public static final int ic_launcher_foreground = 2131165384;

    public static final int ic_left_black_back = 2131165385;

    public static final int ic_load_error = 2131165386;

    public static final int ic_load_more_refresh = 2131165387;

    public static final int ic_login_arrows = 2131165388;

    public static final int ic_login_logo = 2131165389;

    public static final int ic_login_protocol_normal = 2131165390;

    public static final int ic_login_protocol_selected = 2131165391;

    public static final int ic_logoff_account = 2131165392;

    public static final int ic_logout = 2131165393;

    public static final int ic_male = 2131165397;

    public static final int ic_massage_list_bg = 2131165398;

    public static final int ic_massagist_detail_service = 2131165399;

    public static final int ic_massagist_location = 2131165400;

    public static final int ic_massagist_location_arrows = 2131165401;

    public static final int ic_massagist_location_arrows_black = 2131165402;

    public static final int ic_massagist_location_black = 2131165403;

    public static final int ic_md_comment_arrows = 2131165404;

    public static final int ic_md_experience = 2131165405;

    public static final int ic_md_location = 2131165406;

    public static final int ic_md_qualification = 2131165407;

    public static final int ic_md_shop = 2131165408;

    public static final int ic_md_time = 2131165409;

    public static final int ic_md_video_play = 2131165410;

    public static final int ic_mine_bg = 2131165411;

    public static final int ic_ml_arrows = 2131165412;

    public static final int ic_ml_distance = 2131165413;

    public static final int ic_ml_real_name = 2131165414;

    public static final int ic_ml_service = 2131165415;

    public static final int ic_ml_shop = 2131165416;

    public static final int ic_ml_star = 2131165417;

    public static final int ic_my_comment = 2131165422;

    public static final int ic_no_data = 2131165423;

    public static final int ic_no_login_avatar = 2131165424;

    public static final int ic_no_network = 2131165425;

    public static final int ic_oac_service_arrows = 2131165426;

    public static final int ic_order_delete = 2131165427;

    public static final int ic_os_address = 2131165428;

    public static final int ic_os_arrows = 2131165429;

    public static final int ic_pay_success = 2131165430;

    public static final int ic_privacy_policy = 2131165431;

    public static final int ic_ps_arrows_down_black = 2131165432;

    public static final int ic_refund_manage = 2131165433;

    public static final int ic_replay = 2131165434;

    public static final int ic_request_location = 2131165435;

    public static final int ic_sd_time = 2131165436;

    public static final int ic_select_city_arrows = 2131165438;

    public static final int ic_select_city_index_bg = 2131165439;

    public static final int ic_sl_clear = 2131165440;

    public static final int ic_sl_location = 2131165441;

    public static final int ic_sl_search = 2131165442;

    public static final int ic_spp_alipay = 2131165443;

    public static final int ic_spp_normal = 2131165444;

    public static final int ic_spp_pay = 2131165445;

    public static final int ic_spp_selected = 2131165446;

    public static final int ic_spp_wechat_pay = 2131165447;

    public static final int ic_star_selected = 2131165448;

    public static final int ic_star_unselected = 2131165449;

    public static final int ic_video_back = 2131165450;

    public static final int ic_warm_reminder = 2131165451;

    public static final int login_bg = 2131165452;

    public static final int ps_preview_grey_oval_normal = 2131165586;

    public static final int ps_white_preview_selector = 2131165594;

    public static final int shape_arc_black_303030 = 2131165595;

    public static final int shape_arc_black_4d000000 = 2131165596;

    public static final int shape_arc_black_6b000000 = 2131165597;

    public static final int shape_arc_frame_gray = 2131165598;

    public static final int shape_arc_frame_main_color = 2131165599;

    public static final int shape_arc_gray_eeeeee = 2131165600;

    public static final int shape_arc_gray_f2f2f2 = 2131165601;

    public static final int shape_arc_gray_f6f6f6 = 2131165602;

    public static final int shape_arc_red_17ff4e3f = 2131165603;

    public static final int shape_arc_red_f84d3d = 2131165604;

    public static final int shape_arc_white = 2131165605;

    public static final int shape_arc_white_80ffffff = 2131165606;

    public static final int shape_can_appointment_time = 2131165607;

    public static final int shape_click_retry_bg = 2131165608;

    public static final int shape_common_button = 2131165609;

    public static final int shape_complaint_video_time_bg = 2131165610;

    public static final int shape_dialog_bg = 2131165611;

    public static final int shape_dialog_cancel_bg = 2131165612;

    public static final int shape_edittext_cursor = 2131165613;

    public static final int shape_feedback_selected_bg = 2131165614;

    public static final int shape_frame_radius_d3_gray = 2131165615;

    public static final int shape_home_service_bg = 2131165616;

    public static final int shape_horizontal_dashed_line = 2131165617;

    public static final int shape_launch_timer_bg = 2131165618;

    public static final int shape_login_edittext_bg = 2131165619;

    public static final int shape_massagist_status = 2131165620;

    public static final int shape_radius_bottom_d10_white = 2131165621;

    public static final int shape_radius_bottom_d8_white = 2131165622;

    public static final int shape_radius_d12_white = 2131165623;

    public static final int shape_radius_d2_gray_f1f1f1 = 2131165624;

    public static final int shape_radius_d2_yellow_ffe3c7 = 2131165625;

    public static final int shape_radius_d3_blue_2e63a6f3 = 2131165626;

    public static final int shape_radius_d3_gray_f1f1f1 = 2131165627;

    public static final int shape_radius_d3_gray_f7f7f7 = 2131165628;

    public static final int shape_radius_d3_green_2e27c78d = 2131165629;

    public static final int shape_radius_d3_red_ffebe6 = 2131165630;

    public static final int shape_radius_d3_yellow_ffefcc = 2131165631;

    public static final int shape_radius_d4_gray_fafafa = 2131165632;

    public static final int shape_radius_d4_red_14ff412f = 2131165633;

    public static final int shape_radius_d5_blue_2e6bfe = 2131165634;

    public static final int shape_radius_d5_gray_f1f1f1 = 2131165635;

    public static final int shape_radius_d5_gray_fafafa = 2131165636;

    public static final int shape_radius_d5_white = 2131165637;

    public static final int shape_radius_d6_gray_cccccc = 2131165638;

    public static final int shape_radius_d6_gray_fafafa = 2131165639;

    public static final int shape_radius_d6_yellow_14ff7221 = 2131165640;

    public static final int shape_radius_d8_white = 2131165641;

    public static final int shape_radius_frame_d5_gray_cccccc = 2131165642;

    public static final int shape_radius_top_d19_white = 2131165643;

    public static final int shape_radius_top_d24_white = 2131165644;

    public static final int shape_radius_top_d8_white = 2131165645;

    public static final int shape_refuse_refund_reason_bg = 2131165646;

    public static final int shape_service_time_disabled = 2131165647;

    public static final int shape_service_time_fully_booked = 2131165648;

    public static final int shape_service_time_night = 2131165649;

    public static final int shape_service_time_normal = 2131165650;

    public static final int shape_service_time_selected = 2131165651;

    public static final int shape_title_view_bg = 2131165652;

    public static final int shape_toast_view = 2131165653;

    public static final int shape_upload_complaint_files = 2131165654;

    public static final int submit_complaint_files_progress_bar_bg = 2131165655;

    public static final int tab_layout_indicator_complaint_manage = 2131165656;

    public static final int tab_layout_indicator_massagist = 2131165657;

    public static final int tab_layout_indicator_service_time = 2131165658;

    public static final int webview_process_bar_bg = 2131165662;

    private drawable() {}
  }

  public static final class id {
    public static final int additional_information_text = 2131230796;

    public static final int background_view = 2131230832;

    public static final int banner = 2131230833;

    public static final int bottom_navigation_bar = 2131230846;

    public static final int bottom_view = 2131230847;

    public static final int btn_allow_use = 2131230854;

    public static final int btn_app_market = 2131230855;

    public static final int btn_cancel = 2131230856;

    public static final int btn_confirm = 2131230858;

    public static final int btn_immediate_call = 2131230859;

    public static final int btn_immediately_order = 2131230860;

    public static final int btn_immediately_pay = 2131230861;

    public static final int btn_login = 2131230862;

    public static final int btn_operation = 2131230863;

    public static final int btn_refuse = 2131230864;

    public static final int btn_reset = 2131230865;

    public static final int btn_select_massagist = 2131230866;

    public static final int btn_select_service_time = 2131230867;

    public static final int btn_submit = 2131230868;

    public static final int btn_submit_apply = 2131230869;

    public static final int btn_update_now = 2131230870;

    public static final int circle = 2131230888;

    public static final int cl_address_info_view = 2131230890;

    public static final int cl_address_view = 2131230891;

    public static final int cl_bottom_view = 2131230892;

    public static final int cl_code_view = 2131230893;

    public static final int cl_complaint_file_view = 2131230894;

    public static final int cl_confirm_view = 2131230895;

    public static final int cl_immediate_call_view = 2131230896;

    public static final int cl_massagist_info_view = 2131230897;

    public static final int cl_massagist_photo_view = 2131230898;

    public static final int cl_massagist_status_view = 2131230899;

    public static final int cl_operation_view = 2131230900;

    public static final int cl_progress_tips_view = 2131230901;

    public static final int cl_search_view = 2131230902;

    public static final int cl_select_massagist_view = 2131230903;

    public static final int cl_service_info_view = 2131230904;

    public static final int cl_submit_apply_view = 2131230905;

    public static final int cl_submit_view = 2131230906;

    public static final int cl_super_view = 2131230907;

    public static final int cl_title_view = 2131230908;

    public static final int cl_video_control_view = 2131230909;

    public static final int cl_view_container = 2131230910;

    public static final int common = 2131230919;

    public static final int et_code = 2131230980;

    public static final int et_comment_content = 2131230981;

    public static final int et_complaint_reason = 2131230982;

    public static final int et_contacts = 2131230983;

    public static final int et_contacts_phone = 2131230984;

    public static final int et_detail_address = 2131230985;

    public static final int et_feedback = 2131230986;

    public static final int et_order_remark = 2131230987;

    public static final int et_other_remake = 2131230988;

    public static final int et_phone = 2131230989;

    public static final int et_search = 2131230990;

    public static final int et_user_phone = 2131230991;

    public static final int fragment_container = 2131231013;

    public static final int horizontal_progress_bar = 2131231034;

    public static final int icon = 2131231035;

    public static final int iv_address_arrows = 2131231057;

    public static final int iv_address_icon = 2131231058;

    public static final int iv_apply_service_icon = 2131231059;

    public static final int iv_arrows_icon = 2131231060;

    public static final int iv_back = 2131231061;

    public static final int iv_bad_symbol = 2131231062;

    public static final int iv_close = 2131231063;

    public static final int iv_comment_star = 2131231064;

    public static final int iv_delete = 2131231065;

    public static final int iv_icon = 2131231067;

    public static final int iv_icon_1 = 2131231068;

    public static final int iv_icon_2 = 2131231069;

    public static final int iv_icon_3 = 2131231070;

    public static final int iv_icon_4 = 2131231071;

    public static final int iv_image = 2131231072;

    public static final int iv_launch_image = 2131231073;

    public static final int iv_logo = 2131231074;

    public static final int iv_massagist_sex = 2131231075;

    public static final int iv_order_service_icon = 2131231077;

    public static final int iv_photo = 2131231078;

    public static final int iv_real_name_icon = 2131231083;

    public static final int iv_refund_reason_icon = 2131231084;

    public static final int iv_replay = 2131231085;

    public static final int iv_search_icon = 2131231086;

    public static final int iv_select = 2131231087;

    public static final int iv_service_image = 2131231088;

    public static final int iv_service_time_arrows_icon = 2131231089;

    public static final int iv_service_time_icon = 2131231090;

    public static final int iv_time_icon = 2131231091;

    public static final int iv_update_now_bg_1 = 2131231092;

    public static final int iv_update_now_bg_2 = 2131231093;

    public static final int iv_video_play = 2131231094;

    public static final int iv_warm_reminder = 2131231095;

    public static final int line = 2131231103;

    public static final int line1 = 2131231104;

    public static final int line2 = 2131231105;

    public static final int line3 = 2131231106;

    public static final int line4 = 2131231107;

    public static final int line5 = 2131231108;

    public static final int line6 = 2131231109;

    public static final int line7 = 2131231110;

    public static final int line8 = 2131231111;

    public static final int list = 2131231113;

    public static final int ll_add_clock_view = 2131231116;

    public static final int ll_bottom_navigation_bar_1 = 2131231117;

    public static final int ll_bottom_navigation_bar_2 = 2131231118;

    public static final int ll_bottom_navigation_bar_3 = 2131231119;

    public static final int ll_bottom_navigation_bar_4 = 2131231120;

    public static final int ll_city_view = 2131231121;

    public static final int ll_comment_view = 2131231122;

    public static final int ll_content_view = 2131231123;

    public static final int ll_current_city_view = 2131231124;

    public static final int ll_download_view = 2131231125;

    public static final int ll_filtrate_view = 2131231126;

    public static final int ll_go_open_location_view = 2131231127;

    public static final int ll_go_open_location_view_search = 2131231128;

    public static final int ll_image_view = 2131231129;

    public static final int ll_location_address_view = 2131231130;

    public static final int ll_main_view = 2131231131;

    public static final int ll_massagist_cert_view = 2131231132;

    public static final int ll_merchant_view = 2131231133;

    public static final int ll_nearby_address_view = 2131231134;

    public static final int ll_operation_view = 2131231135;

    public static final int ll_order_remark_view = 2131231136;

    public static final int ll_other_operation_view = 2131231137;

    public static final int ll_protocol_view = 2131231139;

    public static final int ll_refund_money_view = 2131231140;

    public static final int ll_replay = 2131231141;

    public static final int ll_search_address_view = 2131231142;

    public static final int ll_search_city_view = 2131231143;

    public static final int ll_service_view = 2131231144;

    public static final int ll_shop_view = 2131231145;

    public static final int ll_similarity_view = 2131231146;

    public static final int ll_upload_file_view = 2131231147;

    public static final int ll_video_view = 2131231148;

    public static final int load_more_end = 2131231149;

    public static final int load_more_error = 2131231150;

    public static final int load_more_loading = 2131231154;

    public static final int multiple_status_error_view = 2131231220;

    public static final int multiple_status_layout = 2131231221;

    public static final int pb_loading = 2131231274;

    public static final int progressBar = 2131231294;

    public static final int progress_bar = 2131231295;

    public static final int rating_bar = 2131231316;

    public static final int riv_file = 2131231327;

    public static final int riv_massagist_avatar = 2131231328;

    public static final int riv_service_image = 2131231329;

    public static final int riv_user_avatar = 2131231330;

    public static final int rotation_progress_bar = 2131231334;

    public static final int round = 2131231335;

    public static final int rv_add_clock = 2131231341;

    public static final int rv_cert = 2131231342;

    public static final int rv_city = 2131231343;

    public static final int rv_city_hot = 2131231344;

    public static final int rv_city_index = 2131231345;

    public static final int rv_comment = 2131231346;

    public static final int rv_comment_manage = 2131231347;

    public static final int rv_comment_number = 2131231348;

    public static final int rv_complaint_files = 2131231349;

    public static final int rv_complaint_option = 2131231350;

    public static final int rv_content = 2131231351;

    public static final int rv_daytime_fare = 2131231352;

    public static final int rv_efficacy_tag = 2131231353;

    public static final int rv_feedback_type = 2131231354;

    public static final int rv_indicator = 2131231355;

    public static final int rv_massagist = 2131231356;

    public static final int rv_massagist_intro = 2131231357;

    public static final int rv_massagist_sex = 2131231358;

    public static final int rv_nearby_address = 2131231359;

    public static final int rv_order = 2131231360;

    public static final int rv_order_remark_tag = 2131231361;

    public static final int rv_other_service = 2131231362;

    public static final int rv_payment_pattern = 2131231363;

    public static final int rv_rating = 2131231364;

    public static final int rv_refund_manage = 2131231365;

    public static final int rv_refund_reason = 2131231366;

    public static final int rv_search_address = 2131231367;

    public static final int rv_search_city = 2131231368;

    public static final int rv_select_project = 2131231369;

    public static final int rv_service = 2131231370;

    public static final int rv_service_detail_image = 2131231371;

    public static final int rv_service_time = 2131231372;

    public static final int sl_loading_view = 2131231406;

    public static final int swipe_refresh_layout = 2131231440;

    public static final int tab_layout = 2131231442;

    public static final int text = 2131231456;

    public static final int title_bar = 2131231476;

    public static final int toolbar = 2131231480;

    public static final int tv_add_clock = 2131231497;

    public static final int tv_add_clock_project_text = 2131231498;

    public static final int tv_add_clock_time = 2131231499;

    public static final int tv_add_clock_time_text = 2131231500;

    public static final int tv_address_detail = 2131231501;

    public static final int tv_address_info = 2131231502;

    public static final int tv_address_name = 2131231503;

    public static final int tv_apply_refund = 2131231504;

    public static final int tv_apply_service_text = 2131231505;

    public static final int tv_appointment_time = 2131231506;

    public static final int tv_can_appointment_time = 2131231508;

    public static final int tv_cancel = 2131231509;

    public static final int tv_cancel_refund = 2131231510;

    public static final int tv_center_title = 2131231511;

    public static final int tv_city_hot = 2131231512;

    public static final int tv_city_index = 2131231513;

    public static final int tv_city_name = 2131231514;

    public static final int tv_code_login_text = 2131231515;

    public static final int tv_code_operation = 2131231516;

    public static final int tv_comment = 2131231517;

    public static final int tv_comment_content = 2131231518;

    public static final int tv_comment_content_text = 2131231519;

    public static final int tv_comment_score = 2131231520;

    public static final int tv_comment_text = 2131231521;

    public static final int tv_comment_time = 2131231522;

    public static final int tv_comment_time_text = 2131231523;

    public static final int tv_complaint = 2131231524;

    public static final int tv_complaint_content = 2131231525;

    public static final int tv_complaint_content_text = 2131231526;

    public static final int tv_complaint_files_tips_text = 2131231527;

    public static final int tv_complaint_options = 2131231528;

    public static final int tv_complaint_options_tips_text = 2131231529;

    public static final int tv_complaint_reason = 2131231530;

    public static final int tv_complaint_reason_text = 2131231531;

    public static final int tv_complaint_status = 2131231532;

    public static final int tv_complaint_time = 2131231533;

    public static final int tv_complaint_time_text = 2131231534;

    public static final int tv_confirm = 2131231535;

    public static final int tv_contact_merchant = 2131231536;

    public static final int tv_contacts_phone_text = 2131231537;

    public static final int tv_contacts_text = 2131231538;

    public static final int tv_content = 2131231539;

    public static final int tv_current_address = 2131231540;

    public static final int tv_current_address_text = 2131231541;

    public static final int tv_current_city = 2131231542;

    public static final int tv_current_city_text = 2131231543;

    public static final int tv_delete = 2131231547;

    public static final int tv_detail_address = 2131231548;

    public static final int tv_detail_address_text = 2131231549;

    public static final int tv_duration = 2131231550;

    public static final int tv_efficacy_tag = 2131231551;

    public static final int tv_evaluate = 2131231552;

    public static final int tv_fare = 2131231553;

    public static final int tv_fare_text = 2131231554;

    public static final int tv_fare_tips = 2131231555;

    public static final int tv_fare_tips_text = 2131231556;

    public static final int tv_feedback_type = 2131231557;

    public static final int tv_file_number = 2131231558;

    public static final int tv_file_progress = 2131231559;

    public static final int tv_finish_service = 2131231560;

    public static final int tv_fully_booked = 2131231562;

    public static final int tv_go_open_location = 2131231563;

    public static final int tv_go_open_location_search = 2131231564;

    public static final int tv_go_pay = 2131231565;

    public static final int tv_indicator = 2131231566;

    public static final int tv_intro_tag = 2131231567;

    public static final int tv_location_address = 2131231568;

    public static final int tv_login_tips_text = 2131231569;

    public static final int tv_logoff_protocol = 2131231570;

    public static final int tv_make_order_time = 2131231571;

    public static final int tv_make_order_time_text = 2131231572;

    public static final int tv_massagist_daytime_fare_type = 2131231573;

    public static final int tv_massagist_distance = 2131231574;

    public static final int tv_massagist_experience = 2131231575;

    public static final int tv_massagist_name = 2131231576;

    public static final int tv_massagist_name_text = 2131231577;

    public static final int tv_massagist_order_number = 2131231578;

    public static final int tv_massagist_score_text = 2131231579;

    public static final int tv_massagist_sex = 2131231580;

    public static final int tv_massagist_status = 2131231581;

    public static final int tv_massagist_take_order_time = 2131231582;

    public static final int tv_massagist_take_order_time_text = 2131231583;

    public static final int tv_massagist_text = 2131231584;

    public static final int tv_merchant_name = 2131231586;

    public static final int tv_merchant_name_text = 2131231587;

    public static final int tv_name = 2131231588;

    public static final int tv_nearby_address_text = 2131231589;

    public static final int tv_need_pay_money_text = 2131231590;

    public static final int tv_night = 2131231591;

    public static final int tv_no_search_result = 2131231592;

    public static final int tv_none_text = 2131231593;

    public static final int tv_not_updated = 2131231594;

    public static final int tv_order_appointment_time = 2131231595;

    public static final int tv_order_appointment_time_text = 2131231596;

    public static final int tv_order_log_text = 2131231597;

    public static final int tv_order_number = 2131231598;

    public static final int tv_order_number_text = 2131231599;

    public static final int tv_order_price = 2131231600;

    public static final int tv_order_remark_text = 2131231601;

    public static final int tv_order_service_number = 2131231602;

    public static final int tv_order_status = 2131231603;

    public static final int tv_order_time_tips = 2131231604;

    public static final int tv_other_remake_text = 2131231605;

    public static final int tv_pay_money = 2131231606;

    public static final int tv_processing_time = 2131231607;

    public static final int tv_processing_time_text = 2131231608;

    public static final int tv_progress = 2131231609;

    public static final int tv_project = 2131231610;

    public static final int tv_project_name = 2131231611;

    public static final int tv_project_text = 2131231612;

    public static final int tv_protocol_tips = 2131231613;

    public static final int tv_real_name_tips = 2131231614;

    public static final int tv_refund_info_text = 2131231615;

    public static final int tv_refund_money = 2131231616;

    public static final int tv_refund_money_text = 2131231617;

    public static final int tv_refund_reason = 2131231618;

    public static final int tv_refund_reason_text = 2131231619;

    public static final int tv_refund_status = 2131231620;

    public static final int tv_refund_tips = 2131231621;

    public static final int tv_refuse_refund_reason = 2131231622;

    public static final int tv_remake_count = 2131231623;

    public static final int tv_reply_content = 2131231624;

    public static final int tv_reply_content_text = 2131231625;

    public static final int tv_revocation_complaint = 2131231626;

    public static final int tv_search_address_text = 2131231627;

    public static final int tv_search_city_text = 2131231628;

    public static final int tv_second_tips_content = 2131231629;

    public static final int tv_select_project_text = 2131231630;

    public static final int tv_service_name = 2131231632;

    public static final int tv_service_number = 2131231633;

    public static final int tv_service_personal_text = 2131231634;

    public static final int tv_service_price = 2131231635;

    public static final int tv_service_start_time = 2131231636;

    public static final int tv_service_start_time_text = 2131231637;

    public static final int tv_service_time = 2131231638;

    public static final int tv_service_time_text = 2131231639;

    public static final int tv_similarity = 2131231640;

    public static final int tv_similarity_percent_mark = 2131231641;

    public static final int tv_sss = 2131231642;

    public static final int tv_start_service = 2131231643;

    public static final int tv_text = 2131231644;

    public static final int tv_time = 2131231645;

    public static final int tv_time_text = 2131231646;

    public static final int tv_timer = 2131231647;

    public static final int tv_tips = 2131231648;

    public static final int tv_tips_1 = 2131231649;

    public static final int tv_tips_2 = 2131231650;

    public static final int tv_tips_content = 2131231651;

    public static final int tv_title = 2131231652;

    public static final int tv_title_1 = 2131231653;

    public static final int tv_title_2 = 2131231654;

    public static final int tv_title_3 = 2131231655;

    public static final int tv_title_4 = 2131231656;

    public static final int tv_total_money = 2131231658;

    public static final int tv_total_money_text = 2131231659;

    public static final int tv_total_text = 2131231660;

    public static final int tv_upload_attachment = 2131231661;

    public static final int tv_user_name = 2131231662;

    public static final int tv_user_phone_change = 2131231663;

    public static final int tv_wait_pay = 2131231664;

    public static final int video_view = 2131231673;

    public static final int view_bg = 2131231675;

    public static final int view_bottom_bg = 2131231676;

    public static final int view_indicator_normal = 2131231677;

    public static final int view_indicator_selected = 2131231678;

    public static final int view_pager = 2131231680;

    public static final int vp_photo = 2131231688;

    public static final int webView = 2131231689;

    public static final int web_view = 2131231690;

    private id() {}
  }

  public static final class layout {
    public static final int activity_address_operation = 2131427356;

    public static final int activity_apply_refund = 2131427357;

    public static final int activity_base = 2131427358;

    public static final int activity_captcha = 2131427359;

    public static final int activity_comment = 2131427360;

    public static final int activity_comment_detail = 2131427361;

    public static final int activity_comment_manage = 2131427362;

    public static final int activity_complaint = 2131427363;

    public static final int activity_complaint_detail = 2131427364;

    public static final int activity_complaint_feedback = 2131427365;

    public static final int activity_complaint_manage = 2131427366;

    public static final int activity_launch = 2131427368;

    public static final int activity_login = 2131427369;

    public static final int activity_logoff_account = 2131427370;

    public static final int activity_main = 2131427371;

    public static final int activity_massagist_cert = 2131427372;

    public static final int activity_massagist_detail = 2131427373;

    public static final int activity_massagist_user_comment = 2131427374;

    public static final int activity_merchant_cert = 2131427375;

    public static final int activity_one_key_login = 2131427376;

    public static final int activity_order_add_clock = 2131427377;

    public static final int activity_order_add_clock_pay = 2131427378;

    public static final int activity_order_detail = 2131427379;

    public static final int activity_order_settlement = 2131427380;

    public static final int activity_preview_image = 2131427381;

    public static final int activity_refund_manage = 2131427382;

    public static final int activity_select_address = 2131427383;

    public static final int activity_select_city = 2131427384;

    public static final int activity_select_massagist = 2131427385;

    public static final int activity_select_payment_pattern = 2131427386;

    public static final int activity_service_detail = 2131427387;

    public static final int activity_video = 2131427389;

    public static final int activity_webview = 2131427390;

    public static final int adapter_empty_image_text_view = 2131427391;

    public static final int adapter_empty_text_view = 2131427392;

    public static final int dialog_about_us = 2131427413;

    public static final int dialog_complaint_files_upload = 2131427414;

    public static final int dialog_contact_merchant = 2131427415;

    public static final int dialog_contact_us = 2131427416;

    public static final int dialog_error = 2131427417;

    public static final int dialog_loading = 2131427418;

    public static final int dialog_normal = 2131427419;

    public static final int dialog_pay_success = 2131427420;

    public static final int dialog_refund_reason = 2131427421;

    public static final int dialog_request_location = 2131427422;

    public static final int dialog_select_add_clock_project = 2131427423;

    public static final int dialog_select_complaint_files = 2131427424;

    public static final int dialog_service_time = 2131427425;

    public static final int dialog_title_loading = 2131427426;

    public static final int dialog_user_protocol = 2131427427;

    public static final int dialog_version_upgrade = 2131427428;

    public static final int fragment_base = 2131427429;

    public static final int fragment_child_massagist = 2131427430;

    public static final int fragment_complaint_manage = 2131427431;

    public static final int fragment_home = 2131427432;

    public static final int fragment_massagist = 2131427433;

    public static final int fragment_massagist_old = 2131427434;

    public static final int fragment_massagist_user_comment = 2131427435;

    public static final int fragment_mine = 2131427436;

    public static final int fragment_order = 2131427437;

    public static final int fragment_order_child = 2131427438;

    public static final int fragment_refund_manage = 2131427439;

    public static final int fragment_service_time = 2131427440;

    public static final int item_add_clock_project = 2131427443;

    public static final int item_address_info = 2131427444;

    public static final int item_cert = 2131427445;

    public static final int item_city_hot = 2131427446;

    public static final int item_city_index = 2131427447;

    public static final int item_city_letter_index = 2131427448;

    public static final int item_city_name = 2131427449;

    public static final int item_comment = 2131427450;

    public static final int item_complaint_detail_files = 2131427451;

    public static final int item_complaint_feedback = 2131427452;

    public static final int item_complaint_files = 2131427453;

    public static final int item_complaint_manage = 2131427454;

    public static final int item_complaint_options = 2131427455;

    public static final int item_contact_us = 2131427456;

    public static final int item_massagist_detail_efficacy = 2131427457;

    public static final int item_massagist_detail_intro = 2131427458;

    public static final int item_massagist_detail_photo = 2131427459;

    public static final int item_massagist_detail_photo_indicator = 2131427460;

    public static final int item_massagist_detail_service = 2131427461;

    public static final int item_massagist_filtrate = 2131427462;

    public static final int item_massagist_list = 2131427463;

    public static final int item_order = 2131427464;

    public static final int item_order_detail_add_clock = 2131427465;

    public static final int item_order_remark_tag = 2131427466;

    public static final int item_other_service = 2131427467;

    public static final int item_pager_preview_image = 2131427468;

    public static final int item_payment_pattern = 2131427469;

    public static final int item_photo_indicator = 2131427470;

    public static final int item_rating_bar = 2131427471;

    public static final int item_refund_manage = 2131427472;

    public static final int item_refund_reason = 2131427473;

    public static final int item_select_city_header = 2131427474;

    public static final int item_service_detail_efficacy = 2131427475;

    public static final int item_service_detail_image = 2131427476;

    public static final int item_service_list = 2131427477;

    public static final int item_service_list_efficacy = 2131427478;

    public static final int item_service_time = 2131427479;

    public static final int item_user_comment = 2131427480;

    public static final int item_user_comment_number = 2131427481;

    public static final int item_version_upgrade = 2131427482;

    public static final int layout_title_bar_view = 2131427483;

    public static final int multiple_status_common_error = 2131427535;

    public static final int multiple_status_empty = 2131427536;

    public static final int multiple_status_load_error = 2131427537;

    public static final int multiple_status_loading = 2131427538;

    public static final int multiple_status_loading_list = 2131427539;

    public static final int multiple_status_no_data = 2131427540;

    public static final int multiple_status_no_network = 2131427541;

    public static final int popup_window_massagist_filtrate = 2131427550;

    public static final int tab_layout_service_time_text = 2131427578;

    public static final int tab_layout_text = 2131427579;

    public static final int view_bottom_navigation_bar = 2131427580;

    public static final int view_load_more = 2131427581;

    public static final int view_rating_bar = 2131427582;

    public static final int view_toast = 2131427583;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131558400;

    public static final int ic_launcher_round = 2131558401;

    public static final int ic_logo_icon = 2131558402;

    private mipmap() {}
  }

  public static final class string {
    public static final int about_us = 2131755035;

    public static final int actual_payment = 2131755036;

    public static final int actual_payment_colon = 2131755037;

    public static final int add = 2131755038;

    public static final int add_address = 2131755039;

    public static final int add_address_tips = 2131755040;

    public static final int add_clock = 2131755041;

    public static final int add_clock_colon = 2131755042;

    public static final int add_clock_project_colon = 2131755043;

    public static final int add_clock_time = 2131755044;

    public static final int add_success = 2131755045;

    public static final int additional_information_colon = 2131755046;

    public static final int address_right = 2131755047;

    public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131755048;

    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131755049;

    public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131755050;

    public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131755051;

    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131755052;

    public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131755053;

    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131755054;

    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131755055;

    public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131755056;

    public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131755057;

    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131755058;

    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131755059;

    public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131755060;

    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131755061;

    public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131755062;

    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131755063;

    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131755064;

    public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131755065;

    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131755066;

    public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131755067;

    public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131755068;

    public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131755069;

    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131755070;

    public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131755071;

    public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131755072;

    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131755073;

    public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131755074;

    public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131755075;

    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131755076;

    public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131755077;

    public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131755078;

    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131755079;

    public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131755080;

    public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131755081;

    public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131755082;

    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131755083;

    public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131755084;

    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131755085;

    public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131755086;

    public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131755087;

    public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131755088;

    public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131755089;

    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131755090;

    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131755091;

    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131755092;

    public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131755093;

    public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131755094;

    public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131755095;

    public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131755096;

    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131755097;

    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131755098;

    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131755099;

    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131755100;

    public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131755101;

    public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131755102;

    public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131755103;

    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131755104;

    public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131755105;

    public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131755106;

    public static final int agc_plugin_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131755107;

    public static final int agc_plugin_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131755108;

    public static final int agc_plugin_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131755109;

    public static final int agc_plugin_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131755110;

    public static final int agc_plugin_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131755111;

    public static final int agc_plugin_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131755112;

    public static final int agc_plugin_20C39C427C0DC45EDDE623F1961B39EF8692D82E13D5C53E83B87FE9C2545BE3 = 2131755113;

    public static final int agc_plugin_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131755114;

    public static final int agc_plugin_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131755115;

    public static final int agc_plugin_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131755116;

    public static final int agc_plugin_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131755117;

    public static final int agc_plugin_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131755118;

    public static final int agc_plugin_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131755119;

    public static final int agc_plugin_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131755120;

    public static final int agc_plugin_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131755121;

    public static final int agc_plugin_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131755122;

    public static final int agc_plugin_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131755123;

    public static final int agc_plugin_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131755124;

    public static final int agc_plugin_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131755125;

    public static final int agc_plugin_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131755126;

    public static final int agc_plugin_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131755127;

    public static final int agc_plugin_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131755128;

    public static final int agc_plugin_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131755129;

    public static final int agc_plugin_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131755130;

    public static final int agc_plugin_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131755131;

    public static final int agc_plugin_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131755132;

    public static final int agc_plugin_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131755133;

    public static final int agc_plugin_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131755134;

    public static final int agc_plugin_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131755135;

    public static final int agc_plugin_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131755136;

    public static final int agc_plugin_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131755137;

    public static final int agc_plugin_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131755138;

    public static final int agc_plugin_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131755139;

    public static final int agc_plugin_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131755140;

    public static final int agc_plugin_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131755141;

    public static final int agc_plugin_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131755142;

    public static final int agc_plugin_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131755143;

    public static final int agc_plugin_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131755144;

    public static final int agc_plugin_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131755145;

    public static final int agc_plugin_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131755146;

    public static final int agc_plugin_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131755147;

    public static final int agc_plugin_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131755148;

    public static final int agc_plugin_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131755149;

    public static final int agc_plugin_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131755150;

    public static final int agc_plugin_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131755151;

    public static final int agc_plugin_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131755152;

    public static final int agc_plugin_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131755153;

    public static final int agc_plugin_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131755154;

    public static final int agc_plugin_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131755155;

    public static final int agc_plugin_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131755156;

    public static final int agc_plugin_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131755157;

    public static final int agc_plugin_DA2F073E06F78938166F247273729DFE465BF7E46105C13CE7CC651047BF0CA4 = 2131755158;

    public static final int agc_plugin_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131755159;

    public static final int agc_plugin_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131755160;

    public static final int agc_plugin_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131755161;

    public static final int agc_plugin_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131755162;

    public static final int agc_plugin_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131755163;

    public static final int agree = 2131755164;

    public static final int all = 2131755165;

    public static final int all_comment = 2131755166;

    public static final int allow_use = 2131755167;

    public static final int already_service = 2131755168;

    public static final int already_service_colon = 2131755169;

    public static final int app_name = 2131755171;

    public static final int apply_refund = 2131755173;

    public static final int apply_service_star = 2131755174;

    public static final int apply_submit_success = 2131755175;

    public static final int appointment_info = 2131755176;

    public static final int appointment_time_colon = 2131755177;

    public static final int bad_evaluation = 2131755179;

    public static final int being_refunded = 2131755181;

    public static final int being_submitted = 2131755182;

    public static final int bottom_navigation_home = 2131755183;

    public static final int bottom_navigation_massagist = 2131755184;

    public static final int bottom_navigation_mine = 2131755185;

    public static final int bottom_navigation_order = 2131755186;

    public static final int business_license = 2131755197;

    public static final int cancel = 2131755205;

    public static final int cancel_apply_tips = 2131755206;

    public static final int cancel_refund = 2131755207;

    public static final int cancel_refund_success = 2131755208;

    public static final int choiceness = 2131755212;

    public static final int ci = 2131755213;

    public static final int city_index_hot = 2131755214;

    public static final int click_retry = 2131755216;

    public static final int code_tips = 2131755217;

    public static final int comment = 2131755218;

    public static final int comment_content_colon = 2131755219;

    public static final int comment_detail = 2131755220;

    public static final int comment_manage = 2131755221;

    public static final int comment_success = 2131755222;

    public static final int comment_time_colon = 2131755223;

    public static final int commit_tips = 2131755224;

    public static final int complaint = 2131755225;

    public static final int complaint_content_colon = 2131755226;

    public static final int complaint_detail = 2131755227;

    public static final int complaint_files_storage_permission_tips = 2131755228;

    public static final int complaint_files_tips = 2131755229;

    public static final int complaint_files_upload_tips = 2131755230;

    public static final int complaint_manage = 2131755231;

    public static final int complaint_options_tips_1 = 2131755232;

    public static final int complaint_options_tips_2 = 2131755233;

    public static final int complaint_reason_colon = 2131755234;

    public static final int complaint_reason_tips = 2131755235;

    public static final int complaint_reason_tips_1 = 2131755236;

    public static final int complaint_time_colon = 2131755237;

    public static final int complaint_whistle_blowing = 2131755238;

    public static final int completed = 2131755239;

    public static final int compress_video_failed = 2131755240;

    public static final int compressed = 2131755241;

    public static final int compressed_video_tips = 2131755242;

    public static final int confirm = 2131755243;

    public static final int connection_timeout = 2131755244;

    public static final int consult_customer_tips_1 = 2131755245;

    public static final int consult_customer_tips_2 = 2131755246;

    public static final int contact_merchant = 2131755247;

    public static final int contact_us = 2131755248;

    public static final int contacts_colon = 2131755249;

    public static final int contacts_phone_colon = 2131755250;

    public static final int contacts_phone_tips = 2131755251;

    public static final int contacts_phone_tips_1 = 2131755252;

    public static final int contacts_tips = 2131755253;

    public static final int continue_upload = 2131755254;

    public static final int current_address_colon = 2131755255;

    public static final int current_city_colon = 2131755256;

    public static final int dan = 2131755257;

    public static final int data_error = 2131755258;

    public static final int daytime = 2131755259;

    public static final int daytime_fare = 2131755260;

    public static final int delete = 2131755261;

    public static final int delete_tips = 2131755262;

    public static final int detail_address_colon = 2131755263;

    public static final int detail_address_tips = 2131755264;

    public static final int dialog_request_location_tips_content = 2131755265;

    public static final int dialog_request_location_title = 2131755266;

    public static final int distance_long_tips = 2131755267;

    public static final int downloading = 2131755268;

    public static final int edit_address = 2131755269;

    public static final int empty_string = 2131755270;

    public static final int evaluate = 2131755273;

    public static final int exit_tips = 2131755274;

    public static final int fare = 2131755278;

    public static final int fare_tips = 2131755279;

    public static final int feedback = 2131755280;

    public static final int feedback_success = 2131755281;

    public static final int feedback_tips = 2131755282;

    public static final int feedback_type = 2131755283;

    public static final int feedback_type_1 = 2131755284;

    public static final int feedback_type_2 = 2131755285;

    public static final int feedback_type_3 = 2131755286;

    public static final int feedback_type_hint_1 = 2131755287;

    public static final int feedback_type_hint_2 = 2131755288;

    public static final int feedback_type_hint_3 = 2131755289;

    public static final int feedback_type_tips = 2131755290;

    public static final int female = 2131755291;

    public static final int file_error = 2131755292;

    public static final int file_exists = 2131755293;

    public static final int filtrate = 2131755294;

    public static final int finish_service = 2131755295;

    public static final int finish_service_success = 2131755296;

    public static final int finish_service_tips = 2131755297;

    public static final int fully_booked = 2131755298;

    public static final int get_verification_code = 2131755299;

    public static final int go_app_market = 2131755300;

    public static final int go_make_order = 2131755301;

    public static final int go_on = 2131755302;

    public static final int go_open = 2131755303;

    public static final int go_open_location = 2131755304;

    public static final int go_pay = 2131755305;

    public static final int good_evaluation = 2131755306;

    public static final int hot_city_colon = 2131755314;

    public static final int image_upload_tips = 2131755316;

    public static final int image_upload_tips_1 = 2131755317;

    public static final int image_upload_tips_2 = 2131755318;

    public static final int immediate_call = 2131755319;

    public static final int immediately_order = 2131755320;

    public static final int immediately_pay = 2131755321;

    public static final int include_fare_colon = 2131755322;

    public static final int input_comment_tips = 2131755324;

    public static final int input_feedback_content_tips = 2131755325;

    public static final int input_right_phone = 2131755326;

    public static final int live_shot_similarity = 2131755328;

    public static final int load_failed = 2131755329;

    public static final int load_more_end = 2131755330;

    public static final int loading = 2131755331;

    public static final int location_failed = 2131755332;

    public static final int login = 2131755333;

    public static final int login_failed = 2131755334;

    public static final int login_register = 2131755335;

    public static final int login_timeout = 2131755336;

    public static final int login_timeout_tips = 2131755337;

    public static final int login_tips_1 = 2131755338;

    public static final int login_tips_2 = 2131755339;

    public static final int logoff_account = 2131755340;

    public static final int logoff_account_tips = 2131755341;

    public static final int logoff_account_tips_1 = 2131755342;

    public static final int logoff_account_tips_2 = 2131755343;

    public static final int logoff_account_tips_3 = 2131755344;

    public static final int logoff_account_tips_4 = 2131755345;

    public static final int logoff_account_tips_5 = 2131755346;

    public static final int logoff_account_tips_6 = 2131755347;

    public static final int logoff_account_tips_7 = 2131755348;

    public static final int logoff_account_tips_8 = 2131755349;

    public static final int logoff_account_tips_9 = 2131755350;

    public static final int logoff_protocol = 2131755351;

    public static final int logout = 2131755352;

    public static final int logout_tips = 2131755353;

    public static final int make_comment = 2131755370;

    public static final int make_order_time = 2131755371;

    public static final int male = 2131755372;

    public static final int massagist_detail = 2131755373;

    public static final int massagist_lls_colon = 2131755374;

    public static final int massagist_name_colon = 2131755375;

    public static final int massagist_score_colon = 2131755376;

    public static final int massagist_sex = 2131755377;

    public static final int massagist_take_order_time = 2131755378;

    public static final int merchant_certification = 2131755401;

    public static final int merchant_name_colon = 2131755402;

    public static final int mid_evaluation = 2131755403;

    public static final int minute = 2131755404;

    public static final int modification_address = 2131755405;

    public static final int modification_success = 2131755406;

    public static final int msl_load_error = 2131755407;

    public static final int msl_no_data = 2131755408;

    public static final int msl_no_network = 2131755409;

    public static final int msl_no_null = 2131755410;

    public static final int my_comment = 2131755473;

    public static final int nearby = 2131755474;

    public static final int nearby_address = 2131755475;

    public static final int need_pay_money_colon = 2131755476;

    public static final int night = 2131755477;

    public static final int no_comment_data = 2131755478;

    public static final int no_complaint_data = 2131755479;

    public static final int no_complaint_options = 2131755480;

    public static final int no_data = 2131755481;

    public static final int no_massagist = 2131755482;

    public static final int no_network = 2131755483;

    public static final int no_order_data = 2131755484;

    public static final int no_refund_data = 2131755485;

    public static final int no_search_result = 2131755486;

    public static final int no_service = 2131755487;

    public static final int none = 2131755488;

    public static final int not_compared = 2131755489;

    public static final int not_to_use = 2131755490;

    public static final int not_updated = 2131755491;

    public static final int one_key_login_button_text = 2131755492;

    public static final int one_key_login_error = 2131755493;

    public static final int one_key_login_privacy_one = 2131755494;

    public static final int one_key_login_privacy_two = 2131755495;

    public static final int one_key_login_switch_text = 2131755496;

    public static final int order = 2131755497;

    public static final int order_add_clock = 2131755498;

    public static final int order_all = 2131755499;

    public static final int order_appointment_time = 2131755500;

    public static final int order_being_refunded = 2131755501;

    public static final int order_detail = 2131755502;

    public static final int order_log = 2131755503;

    public static final int order_notice = 2131755504;

    public static final int order_number = 2131755505;

    public static final int order_number_colon = 2131755506;

    public static final int order_remark = 2131755507;

    public static final int order_remark_merchant = 2131755508;

    public static final int order_settlement = 2131755509;

    public static final int order_sn_colon = 2131755510;

    public static final int order_time_tips = 2131755511;

    public static final int order_wait_evaluate = 2131755512;

    public static final int order_wait_order = 2131755513;

    public static final int order_wait_service = 2131755514;

    public static final int other_remake = 2131755515;

    public static final int other_remake_tips = 2131755516;

    public static final int other_service = 2131755517;

    public static final int parsing_exception = 2131755518;

    public static final int pay_failed = 2131755524;

    public static final int pay_success = 2131755525;

    public static final int pay_tips = 2131755526;

    public static final int phone_error_tips = 2131755534;

    public static final int phone_tips = 2131755535;

    public static final int picture = 2131755536;

    public static final int privacy_policy = 2131755537;

    public static final int processing_time_colon = 2131755538;

    public static final int project_colon = 2131755539;

    public static final int quality_certification = 2131755618;

    public static final int real_name_tips = 2131755619;

    public static final int refresh_money_colon = 2131755620;

    public static final int refund_info = 2131755621;

    public static final int refund_manage = 2131755622;

    public static final int refund_money = 2131755623;

    public static final int refund_reason = 2131755624;

    public static final int refund_reason_star = 2131755625;

    public static final int refund_reason_tips = 2131755626;

    public static final int refund_tips = 2131755627;

    public static final int refunded = 2131755628;

    public static final int refuse = 2131755629;

    public static final int refuse_reason_colon = 2131755630;

    public static final int reject = 2131755631;

    public static final int remake_tips = 2131755632;

    public static final int replay = 2131755633;

    public static final int reply_content_colon = 2131755634;

    public static final int reset = 2131755635;

    public static final int revocation_complaint = 2131755636;

    public static final int revocation_complaint_tips = 2131755637;

    public static final int revocation_success = 2131755638;

    public static final int safety_verification = 2131755639;

    public static final int save_failed = 2131755640;

    public static final int save_succeed = 2131755641;

    public static final int search_address = 2131755642;

    public static final int search_city_colon = 2131755643;

    public static final int search_city_hint = 2131755644;

    public static final int search_location_hint = 2131755645;

    public static final int see_other_massagist = 2131755650;

    public static final int select_address = 2131755651;

    public static final int select_city = 2131755652;

    public static final int select_current_address_tips = 2131755653;

    public static final int select_massagist = 2131755654;

    public static final int select_payment_pattern = 2131755655;

    public static final int select_payment_pattern_tips = 2131755656;

    public static final int select_project = 2131755657;

    public static final int select_project_tips = 2131755658;

    public static final int select_protocol_tips = 2131755659;

    public static final int select_refund_reason_tips = 2131755660;

    public static final int select_service_time_tips = 2131755661;

    public static final int send_again = 2131755662;

    public static final int service_detail = 2131755663;

    public static final int service_efficacy = 2131755664;

    public static final int service_list = 2131755665;

    public static final int service_personal = 2131755666;

    public static final int service_process = 2131755667;

    public static final int service_project = 2131755668;

    public static final int service_protocol = 2131755669;

    public static final int service_start_time = 2131755670;

    public static final int service_time = 2131755671;

    public static final int skip = 2131755674;

    public static final int ssl_exception = 2131755675;

    public static final int start_service = 2131755676;

    public static final int start_service_success = 2131755677;

    public static final int start_service_tips = 2131755678;

    public static final int storage_permission_tips = 2131755680;

    public static final int storage_permission_tips_content = 2131755681;

    public static final int storage_permission_tips_title = 2131755682;

    public static final int strive_loading = 2131755683;

    public static final int submit = 2131755684;

    public static final int submit_apply = 2131755685;

    public static final int submit_complaint_loading_tips = 2131755686;

    public static final int submit_complaint_tips = 2131755687;

    public static final int submit_success = 2131755688;

    public static final int submit_tips = 2131755689;

    public static final int suitable_candidate = 2131755690;

    public static final int switchover_city_failed = 2131755691;

    public static final int system_busy = 2131755692;

    public static final int taboo_declaration = 2131755693;

    public static final int time_float_tips = 2131755694;

    public static final int token_overdue = 2131755695;

    public static final int total_money = 2131755696;

    public static final int total_money_colon = 2131755697;

    public static final int under_consideration = 2131755698;

    public static final int unknown_exception = 2131755699;

    public static final int update_now = 2131755700;

    public static final int upload = 2131755701;

    public static final int upload_attachment_colon = 2131755702;

    public static final int upload_complete_submit_tips = 2131755703;

    public static final int upload_failed = 2131755704;

    public static final int upload_failed_tips = 2131755705;

    public static final int uploading = 2131755706;

    public static final int user_evaluate = 2131755707;

    public static final int user_protocol = 2131755708;

    public static final int user_protocol_content = 2131755709;

    public static final int user_protocol_title = 2131755710;

    public static final int verification_code_login = 2131755711;

    public static final int verification_code_send_tips = 2131755712;

    public static final int verification_code_succeed = 2131755713;

    public static final int verification_code_tips = 2131755714;

    public static final int version_upgrade = 2131755715;

    public static final int video = 2131755716;

    public static final int video_time_tips_1 = 2131755717;

    public static final int video_time_tips_2 = 2131755718;

    public static final int video_upload_tips = 2131755719;

    public static final int wait_pay_colon = 2131755720;

    public static final int warm_reminder = 2131755721;

    public static final int wechat_install_tips = 2131755722;

    public static final int year_experience = 2131755723;

    private string() {}
  }

  public static final class style {
    public static final int BottomSheetDialogNormalStyle = 2131820833;

    public static final int BottomSheetDialogNormalStyleWrapper = 2131820834;

    public static final int DialogNormalStyle = 2131820838;

    public static final int LineHorizontal = 2131820839;

    public static final int LineVertical = 2131820840;

    public static final int LoadingDialogNormalStyle = 2131820841;

    public static final int PopupWindowDefaultAnimation = 2131820884;

    public static final int Theme_AppCompat_Translucent = 2131821106;

    public static final int Theme_RenRenYueClient = 2131821187;

    private style() {}
  }

  public static final class styleable {
    public static final int LoopView_lv_center_text_color = 0;

    public static final int LoopView_lv_divider_text_color = 1;

    public static final int LoopView_lv_is_curve = 2;

    public static final int LoopView_lv_is_loop = 3;

    public static final int LoopView_lv_items_visible_count = 4;

    public static final int LoopView_lv_line_space = 5;

    public static final int LoopView_lv_outer_text_color = 6;

    public static final int LoopView_lv_text_size = 7;

    public static final int MultipleStatusLayout_msl_common_error_view = 0;

    public static final int MultipleStatusLayout_msl_load_error_view = 1;

    public static final int MultipleStatusLayout_msl_loading_type = 2;

    public static final int MultipleStatusLayout_msl_loading_view = 3;

    public static final int MultipleStatusLayout_msl_no_data_view = 4;

    public static final int MultipleStatusLayout_msl_no_network_view = 5;

    public static final int RatingBarView_rbv_item_clickable = 0;

    public static final int RatingBarView_rbv_item_height = 1;

    public static final int RatingBarView_rbv_item_selected_count = 2;

    public static final int RatingBarView_rbv_item_selected_image = 3;

    public static final int RatingBarView_rbv_item_spacing = 4;

    public static final int RatingBarView_rbv_item_total_count = 5;

    public static final int RatingBarView_rbv_item_unselected_image = 6;

    public static final int RatingBarView_rbv_item_width = 7;

    public static final int RoundImageView_riv_background_color = 0;

    public static final int RoundImageView_riv_border_color = 1;

    public static final int RoundImageView_riv_border_width = 2;

    public static final int RoundImageView_riv_radius = 3;

    public static final int RoundImageView_riv_type = 4;

    public static final int ShadowLayout_sl_corner_radius = 0;

    public static final int ShadowLayout_sl_corner_radius_left_bottom = 1;

    public static final int ShadowLayout_sl_corner_radius_left_top = 2;

    public static final int ShadowLayout_sl_corner_radius_right_bottom = 3;

    public static final int ShadowLayout_sl_corner_radius_right_top = 4;

    public static final int ShadowLayout_sl_shadow_bottom_show = 5;

    public static final int ShadowLayout_sl_shadow_color = 6;

    public static final int ShadowLayout_sl_shadow_left_show = 7;

    public static final int ShadowLayout_sl_shadow_offset_x = 8;

    public static final int ShadowLayout_sl_shadow_offset_y = 9;

    public static final int ShadowLayout_sl_shadow_radius = 10;

    public static final int ShadowLayout_sl_shadow_right_show = 11;

    public static final int ShadowLayout_sl_shadow_symmetry = 12;

    public static final int ShadowLayout_sl_shadow_top_show = 13;

    public static final int ShadowLayout_sl_show_shadow = 14;

    public static final int VariableHeightRecyclerView_max_height = 0;

    public static final int[] LoopView = new int[] {
      2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803, 
      2130903804
    };

    public static final int[] MultipleStatusLayout = new int[] {
      2130903930, 2130903931, 2130903932, 2130903933, 2130903934, 2130903935
    };

    public static final int[] RatingBarView = new int[] {
      2130904016, 2130904017, 2130904018, 2130904019, 2130904020, 2130904021, 2130904022, 
      2130904023
    };

    public static final int[] RoundImageView = new int[] {
      2130904036, 2130904037, 2130904038, 2130904039, 2130904040
    };

    public static final int[] ShadowLayout = new int[] {
      2130904095, 2130904096, 2130904097, 2130904098, 2130904099, 2130904100, 2130904101, 
      2130904102, 2130904103, 2130904104, 2130904105, 2130904106, 2130904107, 2130904108, 
      2130904109
    };

    public static final int[] VariableHeightRecyclerView = new int[] {
      2130903867
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 2131951616;

    public static final int data_extraction_rules = 2131951617;

    public static final int file_paths = 2131951618;

    public static final int network_security_config = 2131951619;

    private xml() {}
  }
}
