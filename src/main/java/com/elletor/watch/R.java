package com.elletor.watch;

public final class R {
  private R() {}

  public static final class anim {
    public static final int in_from_fade = 2130772002;

    public static final int in_from_left = 2130772003;

    public static final int in_from_right = 2130772004;

    public static final int left_in_anim = 2130772005;

    public static final int left_out_anim = 2130772006;

    public static final int out_from_fade = 2130772014;

    public static final int out_from_left = 2130772015;

    public static final int out_from_right = 2130772016;

    public static final int pop_health_data_bottom_in = 2130772017;

    public static final int pop_health_data_bottom_out = 2130772018;

    public static final int pop_health_data_top_in = 2130772019;

    public static final int pop_health_data_top_out = 2130772020;

    private anim() {}
  }

  public static final class attr {
    public static final int animate = 2130968630;

    public static final int arc_width_scale = 2130968638;

    /**
     * 环状进度条 背景颜色
     */
    public static final int cr_bgColor = 2130968913;

    /**
     * 环状进度条 背景进度条宽度
     */
    public static final int cr_bgWidth = 2130968914;

    /**
     * 环状进度条 起点方向
     */
    public static final int cr_direction = 2130968915;

    /**
     * 环状进度条 进度条颜色
     */
    public static final int cr_progColor = 2130968916;

    /**
     * 环状进度条 进度条颜色值(渐变)
     */
    public static final int cr_progEndColor = 2130968917;

    public static final int cr_progStartColor = 2130968918;

    /**
     * 环状进度条 进度条宽度
     */
    public static final int cr_progWidth = 2130968919;

    /**
     * 环状进度条 进度
     */
    public static final int cr_progress = 2130968920;

    public static final int hp_bgColor = 2130969132;

    public static final int hp_progColor = 2130969133;

    public static final int innerCircleBgColor = 2130969161;

    public static final int innerCircleEndColor = 2130969162;

    public static final int innerCircleStartColor = 2130969163;

    public static final int middleCircleBgColor = 2130969362;

    public static final int middleCircleEndColor = 2130969363;

    public static final int middleCircleStartColor = 2130969364;

    public static final int outCircleBgColor = 2130969431;

    public static final int outCircleEndColor = 2130969432;

    public static final int outCircleStartColor = 2130969433;

    public static final int rv_backgroundColor = 2130969523;

    public static final int rv_backgroundPressColor = 2130969524;

    public static final int rv_cornerRadius = 2130969525;

    public static final int rv_cornerRadius_BL = 2130969526;

    public static final int rv_cornerRadius_BR = 2130969527;

    public static final int rv_cornerRadius_TL = 2130969528;

    public static final int rv_cornerRadius_TR = 2130969529;

    public static final int rv_isRadiusHalfHeight = 2130969530;

    public static final int rv_isRippleEnable = 2130969531;

    public static final int rv_isWidthHeightEqual = 2130969532;

    public static final int rv_strokeColor = 2130969533;

    public static final int rv_strokePressColor = 2130969534;

    public static final int rv_strokeWidth = 2130969535;

    public static final int rv_textPressColor = 2130969536;

    public static final int sc_Progress = 2130969538;

    public static final int sc_arcBgColor = 2130969539;

    public static final int sc_arcColor = 2130969540;

    public static final int sc_arcWidth = 2130969541;

    public static final int show_innerCircle = 2130969601;

    public static final int show_middleCircle = 2130969602;

    public static final int show_outCircle = 2130969604;

    public static final int titles_in_status_bar = 2130969971;

    public static final int titles_left_icon = 2130969972;

    public static final int titles_left_icon_height = 2130969973;

    public static final int titles_left_icon_padding_horizontal = 2130969974;

    public static final int titles_left_icon_padding_vertical = 2130969975;

    public static final int titles_left_icon_show = 2130969976;

    public static final int titles_left_icon_width = 2130969977;

    public static final int titles_right_icon = 2130969978;

    public static final int titles_right_icon_height = 2130969979;

    public static final int titles_right_icon_margin_right = 2130969980;

    public static final int titles_right_icon_padding = 2130969981;

    public static final int titles_right_icon_padding_horizontal = 2130969982;

    public static final int titles_right_icon_padding_vertical = 2130969983;

    public static final int titles_right_icon_show = 2130969984;

    public static final int titles_right_icon_width = 2130969985;

    public static final int titles_right_text = 2130969986;

    public static final int titles_right_text_color = 2130969987;

    public static final int titles_right_text_show = 2130969988;

    public static final int titles_right_text_size = 2130969989;

    public static final int titles_text = 2130969990;

    public static final int titles_text_bold = 2130969991;

    public static final int titles_text_color = 2130969992;

    public static final int titles_text_gravity = 2130969993;

    public static final int titles_text_size = 2130969994;

    private attr() {}
  }

  public static final class color {
    public static final int account_btn_bg_color = 2131099675;

    public static final int account_text_hint_color = 2131099676;

    public static final int boHigh = 2131099684;

    public static final int boLow = 2131099685;

    public static final int boMiddle = 2131099686;

    public static final int boUnHigh = 2131099687;

    public static final int boUnLow = 2131099688;

    public static final int boUnMiddle = 2131099689;

    public static final int color222222 = 2131099703;

    public static final int color333333 = 2131099704;

    public static final int color4585F4 = 2131099705;

    public static final int color4BCABB = 2131099706;

    public static final int color666666 = 2131099707;

    public static final int color747474 = 2131099708;

    public static final int color999999 = 2131099709;

    public static final int colorDeep = 2131099710;

    public static final int colorEye = 2131099711;

    public static final int colorF69346 = 2131099712;

    public static final int colorLight = 2131099713;

    public static final int colorWake = 2131099714;

    public static final int dialColor = 2131099756;

    public static final int ic_launcher_background = 2131099803;

    public static final int inner_circle_bg = 2131099804;

    public static final int inner_circle_start = 2131099805;

    public static final int inner_much_circle_end = 2131099806;

    public static final int input_text_color = 2131099807;

    public static final int lineColor = 2131099808;

    public static final int mainTabDefault = 2131099809;

    public static final int mainTabSelect = 2131099810;

    public static final int mid_circle_bg = 2131099845;

    public static final int mid_circle_start = 2131099846;

    public static final int mid_much_circle_end = 2131099847;

    public static final int notify_top_color = 2131099902;

    public static final int out_circle_bg = 2131099903;

    public static final int out_circle_start = 2131099904;

    public static final int out_much_circle_end = 2131099905;

    public static final int shadow_black = 2131099975;

    public static final int title_background = 2131099987;

    public static final int toast_error_color = 2131099988;

    public static final int toast_hint_color = 2131099989;

    public static final int toast_success_color = 2131099990;

    public static final int toast_warn_color = 2131099991;

    public static final int transparent = 2131099994;

    public static final int transparent05_black = 2131099995;

    public static final int transparent100_white = 2131099996;

    public static final int transparent10_black = 2131099997;

    public static final int transparent10_white = 2131099998;

    public static final int transparent20_black = 2131099999;

    public static final int transparent20_white = 2131100000;

    public static final int transparent25_black = 2131100001;

    public static final int transparent30_black = 2131100002;

    public static final int transparent30_white = 2131100003;

    public static final int transparent40_black = 2131100004;

    public static final int transparent40_white = 2131100005;

    public static final int transparent50_black = 2131100006;

    public static final int transparent50_white = 2131100007;

    public static final int transparent60_black = 2131100008;

    public static final int transparent60_white = 2131100009;

    public static final int transparent70_black = 2131100010;

    public static final int transparent70_white = 2131100011;

    public static final int transparent80_black = 2131100012;

    public static final int transparent80_white = 2131100013;

    public static final int transparent90_black = 2131100014;

    public static final int transparent90_white = 2131100015;

    private color() {}
  }

  public static final class dimen {
    public static final int auto_size_step = 2131165267;

    public static final int button_radius = 2131165268;

    public static final int dp_0 = 2131165341;

    public static final int dp_0_1 = 2131165342;

    public static final int dp_0_5 = 2131165343;

    public static final int dp_1 = 2131165344;

    public static final int dp_10 = 2131165345;

    public static final int dp_100 = 2131165346;

    public static final int dp_101 = 2131165347;

    public static final int dp_102 = 2131165348;

    public static final int dp_103 = 2131165349;

    public static final int dp_104 = 2131165350;

    public static final int dp_105 = 2131165351;

    public static final int dp_106 = 2131165352;

    public static final int dp_107 = 2131165353;

    public static final int dp_108 = 2131165354;

    public static final int dp_109 = 2131165355;

    public static final int dp_10_5 = 2131165356;

    public static final int dp_11 = 2131165357;

    public static final int dp_11_5 = 2131165358;

    public static final int dp_110 = 2131165359;

    public static final int dp_111 = 2131165360;

    public static final int dp_112 = 2131165361;

    public static final int dp_113 = 2131165362;

    public static final int dp_114 = 2131165363;

    public static final int dp_115 = 2131165364;

    public static final int dp_116 = 2131165365;

    public static final int dp_117 = 2131165366;

    public static final int dp_118 = 2131165367;

    public static final int dp_119 = 2131165368;

    public static final int dp_12 = 2131165369;

    public static final int dp_120 = 2131165370;

    public static final int dp_121 = 2131165371;

    public static final int dp_122 = 2131165372;

    public static final int dp_123 = 2131165373;

    public static final int dp_124 = 2131165374;

    public static final int dp_125 = 2131165375;

    public static final int dp_126 = 2131165376;

    public static final int dp_127 = 2131165377;

    public static final int dp_128 = 2131165378;

    public static final int dp_129 = 2131165379;

    public static final int dp_12_5 = 2131165380;

    public static final int dp_13 = 2131165381;

    public static final int dp_130 = 2131165382;

    public static final int dp_131 = 2131165383;

    public static final int dp_132 = 2131165384;

    public static final int dp_133 = 2131165385;

    public static final int dp_134 = 2131165386;

    public static final int dp_135 = 2131165387;

    public static final int dp_136 = 2131165388;

    public static final int dp_137 = 2131165389;

    public static final int dp_138 = 2131165390;

    public static final int dp_139 = 2131165391;

    public static final int dp_13_5 = 2131165392;

    public static final int dp_14 = 2131165393;

    public static final int dp_140 = 2131165394;

    public static final int dp_141 = 2131165395;

    public static final int dp_142 = 2131165396;

    public static final int dp_143 = 2131165397;

    public static final int dp_144 = 2131165398;

    public static final int dp_145 = 2131165399;

    public static final int dp_146 = 2131165400;

    public static final int dp_147 = 2131165401;

    public static final int dp_148 = 2131165402;

    public static final int dp_149 = 2131165403;

    public static final int dp_14_5 = 2131165404;

    public static final int dp_15 = 2131165405;

    public static final int dp_150 = 2131165406;

    public static final int dp_151 = 2131165407;

    public static final int dp_152 = 2131165408;

    public static final int dp_153 = 2131165409;

    public static final int dp_154 = 2131165410;

    public static final int dp_155 = 2131165411;

    public static final int dp_156 = 2131165412;

    public static final int dp_157 = 2131165413;

    public static final int dp_158 = 2131165414;

    public static final int dp_159 = 2131165415;

    public static final int dp_16 = 2131165416;

    public static final int dp_160 = 2131165417;

    public static final int dp_161 = 2131165418;

    public static final int dp_162 = 2131165419;

    public static final int dp_163 = 2131165420;

    public static final int dp_164 = 2131165421;

    public static final int dp_165 = 2131165422;

    public static final int dp_166 = 2131165423;

    public static final int dp_167 = 2131165424;

    public static final int dp_168 = 2131165425;

    public static final int dp_169 = 2131165426;

    public static final int dp_17 = 2131165427;

    public static final int dp_170 = 2131165428;

    public static final int dp_171 = 2131165429;

    public static final int dp_172 = 2131165430;

    public static final int dp_173 = 2131165431;

    public static final int dp_174 = 2131165432;

    public static final int dp_175 = 2131165433;

    public static final int dp_176 = 2131165434;

    public static final int dp_177 = 2131165435;

    public static final int dp_178 = 2131165436;

    public static final int dp_179 = 2131165437;

    public static final int dp_18 = 2131165438;

    public static final int dp_180 = 2131165439;

    public static final int dp_181 = 2131165440;

    public static final int dp_182 = 2131165441;

    public static final int dp_183 = 2131165442;

    public static final int dp_184 = 2131165443;

    public static final int dp_185 = 2131165444;

    public static final int dp_186 = 2131165445;

    public static final int dp_187 = 2131165446;

    public static final int dp_188 = 2131165447;

    public static final int dp_189 = 2131165448;

    public static final int dp_19 = 2131165449;

    public static final int dp_190 = 2131165450;

    public static final int dp_191 = 2131165451;

    public static final int dp_192 = 2131165452;

    public static final int dp_193 = 2131165453;

    public static final int dp_194 = 2131165454;

    public static final int dp_195 = 2131165455;

    public static final int dp_196 = 2131165456;

    public static final int dp_197 = 2131165457;

    public static final int dp_198 = 2131165458;

    public static final int dp_199 = 2131165459;

    public static final int dp_1_5 = 2131165460;

    public static final int dp_2 = 2131165461;

    public static final int dp_20 = 2131165462;

    public static final int dp_200 = 2131165463;

    public static final int dp_201 = 2131165464;

    public static final int dp_202 = 2131165465;

    public static final int dp_203 = 2131165466;

    public static final int dp_204 = 2131165467;

    public static final int dp_205 = 2131165468;

    public static final int dp_206 = 2131165469;

    public static final int dp_207 = 2131165470;

    public static final int dp_208 = 2131165471;

    public static final int dp_209 = 2131165472;

    public static final int dp_21 = 2131165473;

    public static final int dp_210 = 2131165474;

    public static final int dp_211 = 2131165475;

    public static final int dp_212 = 2131165476;

    public static final int dp_213 = 2131165477;

    public static final int dp_214 = 2131165478;

    public static final int dp_215 = 2131165479;

    public static final int dp_216 = 2131165480;

    public static final int dp_217 = 2131165481;

    public static final int dp_218 = 2131165482;

    public static final int dp_219 = 2131165483;

    public static final int dp_22 = 2131165484;

    public static final int dp_220 = 2131165485;

    public static final int dp_221 = 2131165486;

    public static final int dp_222 = 2131165487;

    public static final int dp_223 = 2131165488;

    public static final int dp_224 = 2131165489;

    public static final int dp_225 = 2131165490;

    public static final int dp_226 = 2131165491;

    public static final int dp_227 = 2131165492;

    public static final int dp_228 = 2131165493;

    public static final int dp_229 = 2131165494;

    public static final int dp_23 = 2131165495;

    public static final int dp_230 = 2131165496;

    public static final int dp_231 = 2131165497;

    public static final int dp_232 = 2131165498;

    public static final int dp_233 = 2131165499;

    public static final int dp_234 = 2131165500;

    public static final int dp_235 = 2131165501;

    public static final int dp_236 = 2131165502;

    public static final int dp_237 = 2131165503;

    public static final int dp_238 = 2131165504;

    public static final int dp_239 = 2131165505;

    public static final int dp_24 = 2131165506;

    public static final int dp_240 = 2131165507;

    public static final int dp_241 = 2131165508;

    public static final int dp_242 = 2131165509;

    public static final int dp_243 = 2131165510;

    public static final int dp_244 = 2131165511;

    public static final int dp_245 = 2131165512;

    public static final int dp_246 = 2131165513;

    public static final int dp_247 = 2131165514;

    public static final int dp_248 = 2131165515;

    public static final int dp_249 = 2131165516;

    public static final int dp_25 = 2131165517;

    public static final int dp_250 = 2131165518;

    public static final int dp_251 = 2131165519;

    public static final int dp_252 = 2131165520;

    public static final int dp_253 = 2131165521;

    public static final int dp_254 = 2131165522;

    public static final int dp_255 = 2131165523;

    public static final int dp_256 = 2131165524;

    public static final int dp_257 = 2131165525;

    public static final int dp_258 = 2131165526;

    public static final int dp_259 = 2131165527;

    public static final int dp_26 = 2131165528;

    public static final int dp_260 = 2131165529;

    public static final int dp_261 = 2131165530;

    public static final int dp_262 = 2131165531;

    public static final int dp_263 = 2131165532;

    public static final int dp_264 = 2131165533;

    public static final int dp_265 = 2131165534;

    public static final int dp_266 = 2131165535;

    public static final int dp_267 = 2131165536;

    public static final int dp_268 = 2131165537;

    public static final int dp_269 = 2131165538;

    public static final int dp_27 = 2131165539;

    public static final int dp_270 = 2131165540;

    public static final int dp_271 = 2131165541;

    public static final int dp_272 = 2131165542;

    public static final int dp_273 = 2131165543;

    public static final int dp_274 = 2131165544;

    public static final int dp_275 = 2131165545;

    public static final int dp_276 = 2131165546;

    public static final int dp_277 = 2131165547;

    public static final int dp_278 = 2131165548;

    public static final int dp_279 = 2131165549;

    public static final int dp_28 = 2131165550;

    public static final int dp_280 = 2131165551;

    public static final int dp_281 = 2131165552;

    public static final int dp_282 = 2131165553;

    public static final int dp_283 = 2131165554;

    public static final int dp_284 = 2131165555;

    public static final int dp_285 = 2131165556;

    public static final int dp_286 = 2131165557;

    public static final int dp_287 = 2131165558;

    public static final int dp_288 = 2131165559;

    public static final int dp_289 = 2131165560;

    public static final int dp_29 = 2131165561;

    public static final int dp_290 = 2131165562;

    public static final int dp_291 = 2131165563;

    public static final int dp_292 = 2131165564;

    public static final int dp_293 = 2131165565;

    public static final int dp_294 = 2131165566;

    public static final int dp_295 = 2131165567;

    public static final int dp_296 = 2131165568;

    public static final int dp_297 = 2131165569;

    public static final int dp_298 = 2131165570;

    public static final int dp_299 = 2131165571;

    public static final int dp_2_5 = 2131165572;

    public static final int dp_3 = 2131165573;

    public static final int dp_30 = 2131165574;

    public static final int dp_300 = 2131165575;

    public static final int dp_301 = 2131165576;

    public static final int dp_302 = 2131165577;

    public static final int dp_303 = 2131165578;

    public static final int dp_304 = 2131165579;

    public static final int dp_305 = 2131165580;

    public static final int dp_306 = 2131165581;

    public static final int dp_307 = 2131165582;

    public static final int dp_308 = 2131165583;

    public static final int dp_309 = 2131165584;

    public static final int dp_31 = 2131165585;

    public static final int dp_310 = 2131165586;

    public static final int dp_311 = 2131165587;

    public static final int dp_312 = 2131165588;

    public static final int dp_313 = 2131165589;

    public static final int dp_314 = 2131165590;

    public static final int dp_315 = 2131165591;

    public static final int dp_316 = 2131165592;

    public static final int dp_317 = 2131165593;

    public static final int dp_318 = 2131165594;

    public static final int dp_319 = 2131165595;

    public static final int dp_32 = 2131165596;

    public static final int dp_320 = 2131165597;

    public static final int dp_321 = 2131165598;

    public static final int dp_322 = 2131165599;

    public static final int dp_323 = 2131165600;

    public static final int dp_324 = 2131165601;

    public static final int dp_325 = 2131165602;

    public static final int dp_326 = 2131165603;

    public static final int dp_327 = 2131165604;

    public static final int dp_328 = 2131165605;

    public static final int dp_329 = 2131165606;

    public static final int dp_33 = 2131165607;

    public static final int dp_330 = 2131165608;

    public static final int dp_331 = 2131165609;

    public static final int dp_332 = 2131165610;

    public static final int dp_333 = 2131165611;

    public static final int dp_334 = 2131165612;

    public static final int dp_335 = 2131165613;

    public static final int dp_336 = 2131165614;

    public static final int dp_337 = 2131165615;

    public static final int dp_338 = 2131165616;

    public static final int dp_339 = 2131165617;

    public static final int dp_34 = 2131165618;

    public static final int dp_340 = 2131165619;

    public static final int dp_341 = 2131165620;

    public static final int dp_342 = 2131165621;

    public static final int dp_343 = 2131165622;

    public static final int dp_344 = 2131165623;

    public static final int dp_345 = 2131165624;

    public static final int dp_346 = 2131165625;

    public static final int dp_347 = 2131165626;

    public static final int dp_348 = 2131165627;

    public static final int dp_349 = 2131165628;

    public static final int dp_35 = 2131165629;

    public static final int dp_350 = 2131165630;

    public static final int dp_351 = 2131165631;

    public static final int dp_352 = 2131165632;

    public static final int dp_353 = 2131165633;

    public static final int dp_354 = 2131165634;

    public static final int dp_355 = 2131165635;

    public static final int dp_356 = 2131165636;

    public static final int dp_357 = 2131165637;

    public static final int dp_358 = 2131165638;

    public static final int dp_359 = 2131165639;

    public static final int dp_36 = 2131165640;

    public static final int dp_360 = 2131165641;

    public static final int dp_365 = 2131165642;

    public static final int dp_37 = 2131165643;

    public static final int dp_370 = 2131165644;

    public static final int dp_375 = 2131165645;

    public static final int dp_38 = 2131165646;

    public static final int dp_380 = 2131165647;

    public static final int dp_385 = 2131165648;

    public static final int dp_389 = 2131165649;

    public static final int dp_39 = 2131165650;

    public static final int dp_3_5 = 2131165651;

    public static final int dp_4 = 2131165652;

    public static final int dp_40 = 2131165653;

    public static final int dp_400 = 2131165654;

    public static final int dp_41 = 2131165655;

    public static final int dp_410 = 2131165656;

    public static final int dp_419 = 2131165657;

    public static final int dp_419_5 = 2131165658;

    public static final int dp_42 = 2131165659;

    public static final int dp_420 = 2131165660;

    public static final int dp_422 = 2131165661;

    public static final int dp_43 = 2131165662;

    public static final int dp_431 = 2131165663;

    public static final int dp_432 = 2131165664;

    public static final int dp_438 = 2131165665;

    public static final int dp_44 = 2131165666;

    public static final int dp_45 = 2131165667;

    public static final int dp_458 = 2131165668;

    public static final int dp_46 = 2131165669;

    public static final int dp_47 = 2131165670;

    public static final int dp_472 = 2131165671;

    public static final int dp_48 = 2131165672;

    public static final int dp_49 = 2131165673;

    public static final int dp_4_5 = 2131165674;

    public static final int dp_5 = 2131165675;

    public static final int dp_50 = 2131165676;

    public static final int dp_500 = 2131165677;

    public static final int dp_51 = 2131165678;

    public static final int dp_51_5 = 2131165679;

    public static final int dp_52 = 2131165680;

    public static final int dp_53 = 2131165681;

    public static final int dp_53_5 = 2131165682;

    public static final int dp_54 = 2131165683;

    public static final int dp_55 = 2131165684;

    public static final int dp_56 = 2131165685;

    public static final int dp_57 = 2131165686;

    public static final int dp_58 = 2131165687;

    public static final int dp_59 = 2131165688;

    public static final int dp_6 = 2131165689;

    public static final int dp_60 = 2131165690;

    public static final int dp_600 = 2131165691;

    public static final int dp_61 = 2131165692;

    public static final int dp_62 = 2131165693;

    public static final int dp_63 = 2131165694;

    public static final int dp_64 = 2131165695;

    public static final int dp_640 = 2131165696;

    public static final int dp_65 = 2131165697;

    public static final int dp_66 = 2131165698;

    public static final int dp_67 = 2131165699;

    public static final int dp_68 = 2131165700;

    public static final int dp_69 = 2131165701;

    public static final int dp_7 = 2131165702;

    public static final int dp_70 = 2131165703;

    public static final int dp_700 = 2131165704;

    public static final int dp_71 = 2131165705;

    public static final int dp_72 = 2131165706;

    public static final int dp_720 = 2131165707;

    public static final int dp_73 = 2131165708;

    public static final int dp_74 = 2131165709;

    public static final int dp_75 = 2131165710;

    public static final int dp_76 = 2131165711;

    public static final int dp_77 = 2131165712;

    public static final int dp_78 = 2131165713;

    public static final int dp_79 = 2131165714;

    public static final int dp_7_5 = 2131165715;

    public static final int dp_8 = 2131165716;

    public static final int dp_80 = 2131165717;

    public static final int dp_81 = 2131165718;

    public static final int dp_82 = 2131165719;

    public static final int dp_83 = 2131165720;

    public static final int dp_84 = 2131165721;

    public static final int dp_85 = 2131165722;

    public static final int dp_86 = 2131165723;

    public static final int dp_87 = 2131165724;

    public static final int dp_88 = 2131165725;

    public static final int dp_89 = 2131165726;

    public static final int dp_8_5 = 2131165727;

    public static final int dp_9 = 2131165728;

    public static final int dp_90 = 2131165729;

    public static final int dp_91 = 2131165730;

    public static final int dp_92 = 2131165731;

    public static final int dp_93 = 2131165732;

    public static final int dp_94 = 2131165733;

    public static final int dp_95 = 2131165734;

    public static final int dp_96 = 2131165735;

    public static final int dp_97 = 2131165736;

    public static final int dp_98 = 2131165737;

    public static final int dp_99 = 2131165738;

    public static final int dp_m_1 = 2131165739;

    public static final int dp_m_10 = 2131165740;

    public static final int dp_m_12 = 2131165741;

    public static final int dp_m_15 = 2131165742;

    public static final int dp_m_2 = 2131165743;

    public static final int dp_m_20 = 2131165744;

    public static final int dp_m_220 = 2131165745;

    public static final int dp_m_25 = 2131165746;

    public static final int dp_m_28 = 2131165747;

    public static final int dp_m_30 = 2131165748;

    public static final int dp_m_40 = 2131165749;

    public static final int dp_m_44 = 2131165750;

    public static final int dp_m_5 = 2131165751;

    public static final int dp_m_52 = 2131165752;

    public static final int dp_m_60 = 2131165753;

    public static final int dp_m_8 = 2131165754;

    public static final int dp_m_9 = 2131165755;

    public static final int healther_card_mh = 2131165796;

    public static final int healther_card_mv = 2131165797;

    public static final int healther_card_radius = 2131165798;

    public static final int sp_10 = 2131166091;

    public static final int sp_11 = 2131166092;

    public static final int sp_12 = 2131166093;

    public static final int sp_13 = 2131166094;

    public static final int sp_14 = 2131166095;

    public static final int sp_15 = 2131166096;

    public static final int sp_16 = 2131166097;

    public static final int sp_17 = 2131166098;

    public static final int sp_18 = 2131166099;

    public static final int sp_19 = 2131166100;

    public static final int sp_20 = 2131166101;

    public static final int sp_21 = 2131166102;

    public static final int sp_22 = 2131166103;

    public static final int sp_23 = 2131166104;

    public static final int sp_24 = 2131166105;

    public static final int sp_25 = 2131166106;

    public static final int sp_28 = 2131166107;

    public static final int sp_30 = 2131166108;

    public static final int sp_32 = 2131166109;

    public static final int sp_34 = 2131166110;

    public static final int sp_36 = 2131166111;

    public static final int sp_38 = 2131166112;

    public static final int sp_40 = 2131166113;

    public static final int sp_42 = 2131166114;

    public static final int sp_48 = 2131166115;

    public static final int sp_6 = 2131166116;

    public static final int sp_7 = 2131166117;

    public static final int sp_8 = 2131166118;

    public static final int sp_9 = 2131166119;

    public static final int touch_offset_hor_num = 2131166147;

    public static final int touch_offset_top = 2131166148;

    public static final int touch_offset_ver_num = 2131166149;

    private dimen() {}
  }

  public static final class drawable {
    public static final int animation_click = 2131230806;

    public static final int arrow_left = 2131230809;

    public static final int click_00015 = 2131230867;

    public static final int click_00016 = 2131230868;

    public static final int click_00017 = 2131230869;

    public static final int click_00018 = 2131230870;

    public static final int click_00019 = 2131230871;

    public static final int click_00020 = 2131230872;

    public static final int click_00021 = 2131230873;

    public static final int click_00022 = 2131230874;

    public static final int click_00023 = 2131230875;

    public static final int click_00024 = 2131230876;

    public static final int click_00025 = 2131230877;

    public static final int click_00026 = 2131230878;

    public static final int click_00027 = 2131230879;

    public static final int click_00028 = 2131230880;

    public static final int click_00029 = 2131230881;

    public static final int click_00030 = 2131230882;

    public static final int click_00031 = 2131230883;

    public static final int click_00032 = 2131230884;

    public static final int click_00033 = 2131230885;

    public static final int click_00034 = 2131230886;

    public static final int click_00035 = 2131230887;

    public static final int click_00036 = 2131230888;

    public static final int click_00037 = 2131230889;

    public static final int click_00038 = 2131230890;

    public static final int click_00039 = 2131230891;

    public static final int click_00040 = 2131230892;

    public static final int click_00041 = 2131230893;

    public static final int click_00042 = 2131230894;

    public static final int click_00043 = 2131230895;

    public static final int click_00044 = 2131230896;

    public static final int click_00045 = 2131230897;

    public static final int click_00046 = 2131230898;

    public static final int click_00047 = 2131230899;

    public static final int click_00048 = 2131230900;

    public static final int click_00049 = 2131230901;

    public static final int click_00050 = 2131230902;

    public static final int click_00051 = 2131230903;

    public static final int ic_back = 2131231112;

    public static final int ic_launcher_background = 2131231178;

    public static final int toast_error_bg = 2131231445;

    public static final int toast_error_ic = 2131231446;

    public static final int toast_success_bg = 2131231447;

    public static final int toast_success_ic = 2131231448;

    public static final int toast_warn_bg = 2131231449;

    public static final int toast_warn_ic = 2131231450;

    private drawable() {}
  }

  public static final class id {
    public static final int baseContentView = 2131361932;

    public static final int baseRootView = 2131361933;

    public static final int center = 2131361978;

    public static final int customToolBar = 2131362033;

    public static final int ivRight = 2131362313;

    public static final int left = 2131362392;

    public static final int left_view = 2131362394;

    public static final int msg = 2131362464;

    public static final int progressBar = 2131362540;

    public static final int right = 2131362581;

    public static final int titleRoot = 2131362784;

    public static final int tvRight = 2131362872;

    public static final int tvTitle = 2131362886;

    private id() {}
  }

  public static final class integer {
    public static final int anim_time = 2131427330;

    public static final int connect_bluetooth_pro_anim_time = 2131427336;

    public static final int dialog_anim_time = 2131427340;

    private integer() {}
  }

  public static final class layout {
    public static final int activity_base = 2131558454;

    public static final int app_bar_view = 2131558456;

    public static final int layout_titlebar_view = 2131558585;

    public static final int load_dialog = 2131558586;

    public static final int toast_error = 2131558702;

    public static final int toast_success = 2131558703;

    public static final int toast_warn = 2131558704;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131623936;

    public static final int ic_launcher_foreground = 2131623937;

    public static final int ic_launcher_round = 2131623938;

    private mipmap() {}
  }

  public static final class raw {
    public static final int click = 2131820547;

    private raw() {}
  }

  public static final class string {
    public static final int april = 2131886113;

    public static final int august = 2131886116;

    public static final int december = 2131886143;

    public static final int february = 2131886221;

    public static final int friday = 2131886222;

    public static final int friday_sample = 2131886223;

    public static final int january = 2131886268;

    public static final int july = 2131886269;

    public static final int june = 2131886270;

    public static final int march = 2131886273;

    public static final int may = 2131886294;

    public static final int monday = 2131886302;

    public static final int monday_sample = 2131886303;

    public static final int november = 2131886344;

    public static final int october = 2131886345;

    public static final int saturday = 2131886452;

    public static final int saturday_sample = 2131886453;

    public static final int september = 2131886468;

    public static final int sunday_1 = 2131886495;

    public static final int sunday_sample = 2131886496;

    public static final int thursday_1 = 2131886503;

    public static final int thursday_sample = 2131886504;

    public static final int today = 2131886511;

    public static final int tuesday = 2131886513;

    public static final int tuesday_sample = 2131886514;

    public static final int wednesday = 2131886541;

    public static final int wednesday_sample = 2131886542;

    public static final int yesterday = 2131886543;

    private string() {}
  }

  public static final class style {
    public static final int Fade_AnimTheme = 2131951892;

    public static final int Left_Right_AnimTheme = 2131951901;

    public static final int health_data_bottom_style = 2131952416;

    public static final int health_data_top_style = 2131952417;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CircularProgressView = {
      2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920
    };

    /**
     * 环状进度条 bgColor:背景颜色 bgWidth:背景进度条宽度 progColor:进度条颜色 progEndColor:进度条颜色值(渐变时候的终点颜色值)
     * progStartColor:进度条颜色值(渐变时候的起点颜色值) progWidth:进度条宽度 progress:进度
     * direction:起点方向
     */
    public static final int CircularProgressView_cr_bgColor = 0;

    public static final int CircularProgressView_cr_bgWidth = 1;

    public static final int CircularProgressView_cr_direction = 2;

    public static final int CircularProgressView_cr_progColor = 3;

    public static final int CircularProgressView_cr_progEndColor = 4;

    public static final int CircularProgressView_cr_progStartColor = 5;

    public static final int CircularProgressView_cr_progWidth = 6;

    public static final int CircularProgressView_cr_progress = 7;

    public static final int[] ColorfulProgressCircle = {
      2130968630, 2130968638, 2130969161, 2130969162, 2130969163, 2130969362, 2130969363,
      2130969364, 2130969431, 2130969432, 2130969433, 2130969601, 2130969602, 2130969604
    };

    public static final int ColorfulProgressCircle_animate = 0;

    public static final int ColorfulProgressCircle_arc_width_scale = 1;

    public static final int ColorfulProgressCircle_innerCircleBgColor = 2;

    public static final int ColorfulProgressCircle_innerCircleEndColor = 3;

    public static final int ColorfulProgressCircle_innerCircleStartColor = 4;

    public static final int ColorfulProgressCircle_middleCircleBgColor = 5;

    public static final int ColorfulProgressCircle_middleCircleEndColor = 6;

    public static final int ColorfulProgressCircle_middleCircleStartColor = 7;

    public static final int ColorfulProgressCircle_outCircleBgColor = 8;

    public static final int ColorfulProgressCircle_outCircleEndColor = 9;

    public static final int ColorfulProgressCircle_outCircleStartColor = 10;

    public static final int ColorfulProgressCircle_show_innerCircle = 11;

    public static final int ColorfulProgressCircle_show_middleCircle = 12;

    public static final int ColorfulProgressCircle_show_outCircle = 13;

    public static final int[] HorizontalProgress = {
      2130969132, 2130969133
    };

    public static final int HorizontalProgress_hp_bgColor = 0;

    public static final int HorizontalProgress_hp_progColor = 1;

    public static final int[] RoundConstraintLayout = {
      2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530,
      2130969531, 2130969532, 2130969533, 2130969534, 2130969535
    };

    public static final int RoundConstraintLayout_rv_backgroundColor = 0;

    public static final int RoundConstraintLayout_rv_backgroundPressColor = 1;

    public static final int RoundConstraintLayout_rv_cornerRadius = 2;

    public static final int RoundConstraintLayout_rv_cornerRadius_BL = 3;

    public static final int RoundConstraintLayout_rv_cornerRadius_BR = 4;

    public static final int RoundConstraintLayout_rv_cornerRadius_TL = 5;

    public static final int RoundConstraintLayout_rv_cornerRadius_TR = 6;

    public static final int RoundConstraintLayout_rv_isRadiusHalfHeight = 7;

    public static final int RoundConstraintLayout_rv_isRippleEnable = 8;

    public static final int RoundConstraintLayout_rv_isWidthHeightEqual = 9;

    public static final int RoundConstraintLayout_rv_strokeColor = 10;

    public static final int RoundConstraintLayout_rv_strokePressColor = 11;

    public static final int RoundConstraintLayout_rv_strokeWidth = 12;

    public static final int[] RoundEditView = {
      2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530,
      2130969531, 2130969532, 2130969533, 2130969534, 2130969535
    };

    public static final int RoundEditView_rv_backgroundColor = 0;

    public static final int RoundEditView_rv_backgroundPressColor = 1;

    public static final int RoundEditView_rv_cornerRadius = 2;

    public static final int RoundEditView_rv_cornerRadius_BL = 3;

    public static final int RoundEditView_rv_cornerRadius_BR = 4;

    public static final int RoundEditView_rv_cornerRadius_TL = 5;

    public static final int RoundEditView_rv_cornerRadius_TR = 6;

    public static final int RoundEditView_rv_isRadiusHalfHeight = 7;

    public static final int RoundEditView_rv_isRippleEnable = 8;

    public static final int RoundEditView_rv_isWidthHeightEqual = 9;

    public static final int RoundEditView_rv_strokeColor = 10;

    public static final int RoundEditView_rv_strokePressColor = 11;

    public static final int RoundEditView_rv_strokeWidth = 12;

    public static final int[] RoundFrameLayout = {
      2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530,
      2130969531, 2130969532, 2130969533, 2130969534, 2130969535
    };

    public static final int RoundFrameLayout_rv_backgroundColor = 0;

    public static final int RoundFrameLayout_rv_backgroundPressColor = 1;

    public static final int RoundFrameLayout_rv_cornerRadius = 2;

    public static final int RoundFrameLayout_rv_cornerRadius_BL = 3;

    public static final int RoundFrameLayout_rv_cornerRadius_BR = 4;

    public static final int RoundFrameLayout_rv_cornerRadius_TL = 5;

    public static final int RoundFrameLayout_rv_cornerRadius_TR = 6;

    public static final int RoundFrameLayout_rv_isRadiusHalfHeight = 7;

    public static final int RoundFrameLayout_rv_isRippleEnable = 8;

    public static final int RoundFrameLayout_rv_isWidthHeightEqual = 9;

    public static final int RoundFrameLayout_rv_strokeColor = 10;

    public static final int RoundFrameLayout_rv_strokePressColor = 11;

    public static final int RoundFrameLayout_rv_strokeWidth = 12;

    public static final int[] RoundLinearLayout = {
      2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530,
      2130969531, 2130969532, 2130969533, 2130969534, 2130969535
    };

    public static final int RoundLinearLayout_rv_backgroundColor = 0;

    public static final int RoundLinearLayout_rv_backgroundPressColor = 1;

    public static final int RoundLinearLayout_rv_cornerRadius = 2;

    public static final int RoundLinearLayout_rv_cornerRadius_BL = 3;

    public static final int RoundLinearLayout_rv_cornerRadius_BR = 4;

    public static final int RoundLinearLayout_rv_cornerRadius_TL = 5;

    public static final int RoundLinearLayout_rv_cornerRadius_TR = 6;

    public static final int RoundLinearLayout_rv_isRadiusHalfHeight = 7;

    public static final int RoundLinearLayout_rv_isRippleEnable = 8;

    public static final int RoundLinearLayout_rv_isWidthHeightEqual = 9;

    public static final int RoundLinearLayout_rv_strokeColor = 10;

    public static final int RoundLinearLayout_rv_strokePressColor = 11;

    public static final int RoundLinearLayout_rv_strokeWidth = 12;

    public static final int[] RoundRelativeLayout = {
      2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530,
      2130969531, 2130969532, 2130969533, 2130969534, 2130969535
    };

    public static final int RoundRelativeLayout_rv_backgroundColor = 0;

    public static final int RoundRelativeLayout_rv_backgroundPressColor = 1;

    public static final int RoundRelativeLayout_rv_cornerRadius = 2;

    public static final int RoundRelativeLayout_rv_cornerRadius_BL = 3;

    public static final int RoundRelativeLayout_rv_cornerRadius_BR = 4;

    public static final int RoundRelativeLayout_rv_cornerRadius_TL = 5;

    public static final int RoundRelativeLayout_rv_cornerRadius_TR = 6;

    public static final int RoundRelativeLayout_rv_isRadiusHalfHeight = 7;

    public static final int RoundRelativeLayout_rv_isRippleEnable = 8;

    public static final int RoundRelativeLayout_rv_isWidthHeightEqual = 9;

    public static final int RoundRelativeLayout_rv_strokeColor = 10;

    public static final int RoundRelativeLayout_rv_strokePressColor = 11;

    public static final int RoundRelativeLayout_rv_strokeWidth = 12;

    public static final int[] RoundTextView = {
      2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530,
      2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536
    };

    /**
     * Attributes that can be used with a RoundTextView.
     * <p>
     * Includes the following declarations:
     * </p>
     * <ul>
     * <li>{@link com.elletor.watch.R.styleable#RoundTextView_rv_backgroundColor com.elletor.watch:rv_backgroundColor}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundTextView_rv_backgroundPressColor com.elletor.watch:rv_backgroundPressColor}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundTextView_rv_cornerRadius com.elletor.watch:rv_cornerRadius}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundTextView_rv_cornerRadius_BL com.elletor.watch:rv_cornerRadius_BL}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundTextView_rv_cornerRadius_BR com.elletor.watch:rv_cornerRadius_BR}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundTextView_rv_cornerRadius_TL com.elletor.watch:rv_cornerRadius_TL}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundTextView_rv_cornerRadius_TR com.elletor.watch:rv_cornerRadius_TR}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundTextView_rv_isRadiusHalfHeight com.elletor.watch:rv_isRadiusHalfHeight}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundTextView_rv_isRippleEnable com.elletor.watch:rv_isRippleEnable}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundTextView_rv_isWidthHeightEqual com.elletor.watch:rv_isWidthHeightEqual}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundTextView_rv_strokeColor com.elletor.watch:rv_strokeColor}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundTextView_rv_strokePressColor com.elletor.watch:rv_strokePressColor}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundTextView_rv_strokeWidth com.elletor.watch:rv_strokeWidth}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundTextView_rv_textPressColor com.elletor.watch:rv_textPressColor}</li>
     * </ul>
     */
    public static final int RoundTextView_rv_backgroundColor = 0;

    public static final int RoundTextView_rv_backgroundPressColor = 1;

    public static final int RoundTextView_rv_cornerRadius = 2;

    /**
     * 底左圆角半径
     */
    public static final int RoundTextView_rv_cornerRadius_BL = 3;

    public static final int RoundTextView_rv_cornerRadius_BR = 4;

    public static final int RoundTextView_rv_cornerRadius_TL = 5;

    public static final int RoundTextView_rv_cornerRadius_TR = 6;

    public static final int RoundTextView_rv_isRadiusHalfHeight = 7;

    public static final int RoundTextView_rv_isRippleEnable = 8;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#rv_isWidthHeightEqual}
     * attribute's value can be found in the {@link #RoundTextView} array.
     *
     * @attr name com.elletor.watch:rv_isWidthHeightEqual
     */
    public static final int RoundTextView_rv_isWidthHeightEqual = 9;

    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#rv_strokeColor}
     * attribute's value can be found in the {@link #RoundTextView} array.
     *
     * @attr name com.elletor.watch:rv_strokeColor
     */
    public static final int RoundTextView_rv_strokeColor = 10;

    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#rv_strokePressColor}
     * attribute's value can be found in the {@link #RoundTextView} array.
     *
     * @attr name com.elletor.watch:rv_strokePressColor
     */
    public static final int RoundTextView_rv_strokePressColor = 11;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#rv_strokeWidth}
     * attribute's value can be found in the {@link #RoundTextView} array.
     *
     * @attr name com.elletor.watch:rv_strokeWidth
     */
    public static final int RoundTextView_rv_strokeWidth = 12;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#rv_textPressColor}
     * attribute's value can be found in the {@link #RoundTextView} array.
     *
     * @attr name com.elletor.watch:rv_textPressColor
     */
    public static final int RoundTextView_rv_textPressColor = 13;

    public static final int[] RoundView = {
      2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530,
      2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536
    };

    /**
     * Attributes that can be used with a RoundView.
     * <p>
     * Includes the following declarations:
     * </p>
     * <ul>
     * <li>{@link com.elletor.watch.R.styleable#RoundView_rv_backgroundColor com.elletor.watch:rv_backgroundColor}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundView_rv_backgroundPressColor com.elletor.watch:rv_backgroundPressColor}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundView_rv_cornerRadius com.elletor.watch:rv_cornerRadius}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundView_rv_cornerRadius_BL com.elletor.watch:rv_cornerRadius_BL}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundView_rv_cornerRadius_BR com.elletor.watch:rv_cornerRadius_BR}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundView_rv_cornerRadius_TL com.elletor.watch:rv_cornerRadius_TL}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundView_rv_cornerRadius_TR com.elletor.watch:rv_cornerRadius_TR}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundView_rv_isRadiusHalfHeight com.elletor.watch:rv_isRadiusHalfHeight}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundView_rv_isRippleEnable com.elletor.watch:rv_isRippleEnable}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundView_rv_isWidthHeightEqual com.elletor.watch:rv_isWidthHeightEqual}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundView_rv_strokeColor com.elletor.watch:rv_strokeColor}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundView_rv_strokePressColor com.elletor.watch:rv_strokePressColor}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundView_rv_strokeWidth com.elletor.watch:rv_strokeWidth}</li>
     * <li>{@link com.elletor.watch.R.styleable#RoundView_rv_textPressColor com.elletor.watch:rv_textPressColor}</li>
     * </ul>
     */
    public static final int RoundView_rv_backgroundColor = 0;

    public static final int RoundView_rv_backgroundPressColor = 1;

    public static final int RoundView_rv_cornerRadius = 2;

    public static final int RoundView_rv_cornerRadius_BL = 3;

    public static final int RoundView_rv_cornerRadius_BR = 4;

    public static final int RoundView_rv_cornerRadius_TL = 5;

    public static final int RoundView_rv_cornerRadius_TR = 6;

    public static final int RoundView_rv_isRadiusHalfHeight = 7;

    public static final int RoundView_rv_isRippleEnable = 8;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#rv_isWidthHeightEqual}
     * attribute's value can be found in the {@link #RoundView} array.
     *
     * @attr name com.elletor.watch:rv_isWidthHeightEqual
     */
    public static final int RoundView_rv_isWidthHeightEqual = 9;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#rv_strokeColor}
     * attribute's value can be found in the {@link #RoundView} array.
     *
     * @attr name com.elletor.watch:rv_strokeColor
     */
    public static final int RoundView_rv_strokeColor = 10;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#rv_strokePressColor}
     * attribute's value can be found in the {@link #RoundView} array.
     *
     * @attr name com.elletor.watch:rv_strokePressColor
     */
    public static final int RoundView_rv_strokePressColor = 11;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#rv_strokeWidth}
     * attribute's value can be found in the {@link #RoundView} array.
     *
     * @attr name com.elletor.watch:rv_strokeWidth
     */
    public static final int RoundView_rv_strokeWidth = 12;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#rv_textPressColor}
     * attribute's value can be found in the {@link #RoundView} array.
     *
     * @attr name com.elletor.watch:rv_textPressColor
     */
    public static final int RoundView_rv_textPressColor = 13;

    public static final int[] SportCircleView = {
      2130969538, 2130969539, 2130969540, 2130969541
    };

    /**
     * Attributes that can be used with a SportCircleView.
     * <p>
     * Includes the following declarations:
     * </p>
     * <ul>
     * <li>{@link com.elletor.watch.R.styleable#SportCircleView_sc_Progress com.elletor.watch:sc_Progress}</li>
     * <li>{@link com.elletor.watch.R.styleable#SportCircleView_sc_arcBgColor com.elletor.watch:sc_arcBgColor}</li>
     * <li>{@link com.elletor.watch.R.styleable#SportCircleView_sc_arcColor com.elletor.watch:sc_arcColor}</li>
     * <li>{@link com.elletor.watch.R.styleable#SportCircleView_sc_arcWidth com.elletor.watch:sc_arcWidth}</li>
     * </ul>
     */
    public static final int SportCircleView_sc_Progress = 0;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#sc_arcBgColor}
     * attribute's value can be found in the {@link #SportCircleView} array.
     *
     * @attr name com.elletor.watch:sc_arcBgColor
     */
    public static final int SportCircleView_sc_arcBgColor = 1;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#sc_arcColor}
     * attribute's value can be found in the {@link #SportCircleView} array.
     *
     * @attr name com.elletor.watch:sc_arcColor
     */
    public static final int SportCircleView_sc_arcColor = 2;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#sc_arcWidth}
     * attribute's value can be found in the {@link #SportCircleView} array.
     *
     * @attr name com.elletor.watch:sc_arcWidth
     */
    public static final int SportCircleView_sc_arcWidth = 3;

    public static final int[] TitleView = {
      android.R.attr.background,
      2130969971, 2130969972, 2130969973, 2130969976, 2130969977, 2130969978, 2130969979, 2130969984,
      2130969985, 2130969986, 2130969987, 2130969988, 2130969989, 2130969990, 2130969991, 2130969992,
      2130969993, 2130969994
    };

    /**
     * Attributes that can be used with a TitleView.
     * <p>
     * Includes the following declarations:
     * </p>
     * <ul>
     * <li>{@link com.elletor.watch.R.styleable#TitleView_android_background android:background}</li>
     * <li>{@link com.elletor.watch.R.styleable#TitleView_titles_in_status_bar com.elletor.watch:titles_in_status_bar}</li>
     * <li>{@link com.elletor.watch.R.styleable#TitleView_titles_left_icon com.elletor.watch:titles_left_icon}</li>
     * <li>{@link com.elletor.watch.R.styleable#TitleView_titles_left_icon_height com.elletor.watch:titles_left_icon_height}</li>
     * <li>{@link com.elletor.watch.R.styleable#TitleView_titles_left_icon_show com.elletor.watch:titles_left_icon_show}</li>
     * <li>{@link com.elletor.watch.R.styleable#TitleView_titles_left_icon_width com.elletor.watch:titles_left_icon_width}</li>
     * <li>{@link com.elletor.watch.R.styleable#TitleView_titles_right_icon com.elletor.watch:titles_right_icon}</li>
     * <li>{@link com.elletor.watch.R.styleable#TitleView_titles_right_icon_height com.elletor.watch:titles_right_icon_height}</li>
     * <li>{@link com.elletor.watch.R.styleable#TitleView_titles_right_icon_show com.elletor.watch:titles_right_icon_show}</li>
     * <li>{@link com.elletor.watch.R.styleable#TitleView_titles_right_icon_width com.elletor.watch:titles_right_icon_width}</li>
     * <li>{@link com.elletor.watch.R.styleable#TitleView_titles_right_text com.elletor.watch:titles_right_text}</li>
     * <li>{@link com.elletor.watch.R.styleable#TitleView_titles_right_text_color com.elletor.watch:titles_right_text_color}</li>
     * <li>{@link com.elletor.watch.R.styleable#TitleView_titles_right_text_show com.elletor.watch:titles_right_text_show}</li>
     * <li>{@link com.elletor.watch.R.styleable#TitleView_titles_right_text_size com.elletor.watch:titles_right_text_size}</li>
     * <li>{@link com.elletor.watch.R.styleable#TitleView_titles_text com.elletor.watch:titles_text}</li>
     * <li>{@link com.elletor.watch.R.styleable#TitleView_titles_text_bold com.elletor.watch:titles_text_bold}</li>
     * <li>{@link com.elletor.watch.R.styleable#TitleView_titles_text_color com.elletor.watch:titles_text_color}</li>
     * <li>{@link com.elletor.watch.R.styleable#TitleView_titles_text_gravity com.elletor.watch:titles_text_gravity}</li>
     * <li>{@link com.elletor.watch.R.styleable#TitleView_titles_text_size com.elletor.watch:titles_text_size}</li>
     * </ul>
     */
    public static final int TitleView_android_background = 0;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#titles_in_status_bar}
     * attribute's value can be found in the {@link #TitleView} array.
     *
     * @attr name com.elletor.watch:titles_in_status_bar
     */
    public static final int TitleView_titles_in_status_bar = 1;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#titles_left_icon}
     * attribute's value can be found in the {@link #TitleView} array.
     *
     * @attr name com.elletor.watch:titles_left_icon
     */
    public static final int TitleView_titles_left_icon = 2;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#titles_left_icon_height}
     * attribute's value can be found in the {@link #TitleView} array.
     *
     * @attr name com.elletor.watch:titles_left_icon_height
     */
    public static final int TitleView_titles_left_icon_height = 3;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#titles_left_icon_show}
     * attribute's value can be found in the {@link #TitleView} array.
     *
     * @attr name com.elletor.watch:titles_left_icon_show
     */
    public static final int TitleView_titles_left_icon_show = 4;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#titles_left_icon_width}
     * attribute's value can be found in the {@link #TitleView} array.
     *
     * @attr name com.elletor.watch:titles_left_icon_width
     */
    public static final int TitleView_titles_left_icon_width = 5;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#titles_right_icon}
     * attribute's value can be found in the {@link #TitleView} array.
     *
     * @attr name com.elletor.watch:titles_right_icon
     */
    public static final int TitleView_titles_right_icon = 6;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#titles_right_icon_height}
     * attribute's value can be found in the {@link #TitleView} array.
     *
     * @attr name com.elletor.watch:titles_right_icon_height
     */
    public static final int TitleView_titles_right_icon_height = 7;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#titles_right_icon_show}
     * attribute's value can be found in the {@link #TitleView} array.
     *
     * @attr name com.elletor.watch:titles_right_icon_show
     */
    public static final int TitleView_titles_right_icon_show = 8;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#titles_right_icon_width}
     * attribute's value can be found in the {@link #TitleView} array.
     *
     * @attr name com.elletor.watch:titles_right_icon_width
     */
    public static final int TitleView_titles_right_icon_width = 9;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#titles_right_text}
     * attribute's value can be found in the {@link #TitleView} array.
     *
     * @attr name com.elletor.watch:titles_right_text
     */
    public static final int TitleView_titles_right_text = 10;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#titles_right_text_color}
     * attribute's value can be found in the {@link #TitleView} array.
     *
     * @attr name com.elletor.watch:titles_right_text_color
     */
    public static final int TitleView_titles_right_text_color = 11;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#titles_right_text_show}
     * attribute's value can be found in the {@link #TitleView} array.
     *
     * @attr name com.elletor.watch:titles_right_text_show
     */
    public static final int TitleView_titles_right_text_show = 12;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#titles_right_text_size}
     * attribute's value can be found in the {@link #TitleView} array.
     *
     * @attr name com.elletor.watch:titles_right_text_size
     */
    public static final int TitleView_titles_right_text_size = 13;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#titles_text}
     * attribute's value can be found in the {@link #TitleView} array.
     *
     * @attr name com.elletor.watch:titles_text
     */
    public static final int TitleView_titles_text = 14;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#titles_text_bold}
     * attribute's value can be found in the {@link #TitleView} array.
     *
     * @attr name com.elletor.watch:titles_text_bold
     */
    public static final int TitleView_titles_text_bold = 15;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#titles_text_color}
     * attribute's value can be found in the {@link #TitleView} array.
     *
     * @attr name com.elletor.watch:titles_text_color
     */
    public static final int TitleView_titles_text_color = 16;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#titles_text_gravity}
     * attribute's value can be found in the {@link #TitleView} array.
     *
     * @attr name com.elletor.watch:titles_text_gravity
     */
    public static final int TitleView_titles_text_gravity = 17;
    /**
     * <p>This symbol is the offset where the {@link com.elletor.watch.R.attr#titles_text_size}
     * attribute's value can be found in the {@link #TitleView} array.
     *
     * @attr name com.elletor.watch:titles_text_size
     */
    public static final int TitleView_titles_text_size = 18;

    private styleable() {}
  }

  public static final class xml {
    public static final int file_paths = 2132082688;

    public static final int network_security_config = 2132082692;

    private xml() {}
  }
}
