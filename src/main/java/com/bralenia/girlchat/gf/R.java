package com.bralenia.girlchat.gf;

public final class R {
    public static final class attr {
        private attr() {}

        public static int centerColor = 2130903232;

        public static int endColor = 2130903499;

        public static int gradientDirection = 2130903612;

        public static int name = 2130903983;

        public static int startColor = 2130904288;
    }

    public static final class color {
        private color() {}

        public static int black = 2131034166;

        public static int color_09 = 2131034185;

        public static int color_1 = 2131034186;

        public static int color_17 = 2131034187;

        public static int color_2 = 2131034188;

        public static int color_20 = 2131034189;

        public static int color_26 = 2131034190;

        public static int color_2b2b37 = 2131034191;

        public static int color_3 = 2131034192;

        public static int color_34 = 2131034193;

        public static int color_3a3a48 = 2131034194;

        public static int color_4 = 2131034195;

        public static int color_5 = 2131034196;

        public static int color_6 = 2131034197;

        public static int color_7 = 2131034198;

        public static int color_7F8586 = 2131034199;

        public static int color_80ff = 2131034200;

        public static int color_91 = 2131034201;

        public static int color_9f = 2131034202;

        public static int color_b0 = 2131034203;

        public static int color_bb = 2131034204;

        public static int color_bd = 2131034205;

        public static int color_cc3aff = 2131034206;

        public static int color_cut = 2131034207;

        public static int color_d9 = 2131034208;

        public static int color_e35 = 2131034209;

        public static int color_error = 2131034210;

        public static int color_f0 = 2131034211;

        public static int color_ff3535 = 2131034212;

        public static int color_ff3a2c = 2131034213;

        public static int color_finish = 2131034214;

        public static int color_ing = 2131034215;

        public static int color_main = 2131034216;

        public static int color_no = 2131034217;

        public static int color_pop = 2131034218;

        public static int purple_200 = 2131035020;

        public static int purple_500 = 2131035021;

        public static int purple_700 = 2131035022;

        public static int teal_200 = 2131035035;

        public static int teal_700 = 2131035036;

        public static int white = 2131035081;

        public static int color_ffffff = 2131035082;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_0000_cc00 = 2131165366;

        public static int bg_09_r10_top = 2131165367;

        public static int bg_20_r20 = 2131165368;

        public static int bg_26_r10 = 2131165369;

        public static int bg_26_r10_a80 = 2131165370;

        public static int bg_26_r10_s1_main = 2131165371;

        public static int bg_26_r10_top = 2131165372;

        public static int bg_26_r14 = 2131165373;

        public static int bg_26_r14_s1_main = 2131165374;

        public static int bg_26_r20_top = 2131165375;

        public static int bg_26_r30 = 2131165376;

        public static int bg_31_r10 = 2131165377;

        public static int bg_31_r13 = 2131165378;

        public static int bg_34_r10 = 2131165379;

        public static int bg_34_r14 = 2131165380;

        public static int bg_34_r14_s1_e35 = 2131165381;

        public static int bg_3a2c_r14 = 2131165382;

        public static int bg_3c_r10 = 2131165383;

        public static int bg_45_r14 = 2131165384;

        public static int bg_45_r19 = 2131165385;

        public static int bg_48_r10 = 2131165386;

        public static int bg_49_r14 = 2131165387;

        public static int bg_4dff_r10_s2_main = 2131165388;

        public static int bg_4dff_r13 = 2131165389;

        public static int bg_4f5152_r10 = 2131165390;

        public static int bg_4f5152_r14 = 2131165391;

        public static int bg_4f51_r35 = 2131165392;

        public static int bg_63_r14 = 2131165393;

        public static int bg_80_r14_s3_45 = 2131165394;

        public static int bg_a345f0_r50 = 2131165395;

        public static int bg_c44d_r14 = 2131165396;

        public static int bg_c756_r14 = 2131165397;

        public static int bg_chat_black = 2131165398;

        public static int bg_chat_white = 2131165399;

        public static int bg_e2e0df_r14 = 2131165400;

        public static int bg_f0_r10 = 2131165401;

        public static int bg_f0_r19 = 2131165402;

        public static int bg_f0_r50 = 2131165403;

        public static int bg_ff09_0009 = 2131165404;

        public static int bg_ff3535_r50 = 2131165405;

        public static int bg_ff_r30 = 2131165406;

        public static int bg_gradient_back = 2131165407;

        public static int bg_gradient_black_top = 2131165408;

        public static int bg_gradient_main_r50 = 2131165409;

        public static int bg_main_pb = 2131165410;

        public static int bg_main_point = 2131165411;

        public static int bg_main_r10 = 2131165412;

        public static int bg_main_r14 = 2131165413;

        public static int bg_main_r35 = 2131165414;

        public static int bg_main_r50 = 2131165415;

        public static int bg_no_r14_s1_7f8586 = 2131165416;

        public static int bg_no_s1_7f8586 = 2131165417;

        public static int bg_r10_s2_main = 2131165418;

        public static int bg_r13_s1_main = 2131165419;

        public static int bg_r14_s1_9f = 2131165420;

        public static int bg_r14_s1_d9 = 2131165421;

        public static int bg_r14_s1_main = 2131165422;

        public static int bg_r14_s2_main = 2131165423;

        public static int bg_s1f0_r50 = 2131165424;

        public static int bg_sc_90 = 2131165425;

        public static int bg_sc_main = 2131165426;

        public static int ic_launcher_background = 2131165494;

        public static int ic_launcher_foreground = 2131165495;

        public static int is_first_bg = 2131165516;

        public static int ma_card_save = 2131165528;

        public static int ns_choose = 2131165753;

        public static int recommend_choose = 2131165754;

        public static int sign_1 = 2131165755;

        public static int sign_bg_2 = 2131165756;

        public static int start_choose = 2131165757;

        public static int top_choose1 = 2131165761;

        public static int top_choose2 = 2131165762;

        public static int vf_chat_pb = 2131165871;
    }

    public static final class font {
        private font() {}

        public static int aotf_kanteiryustd_ultra = 2131230720;

        public static int inter_bold = 2131230721;

        public static int inter_medium = 2131230722;

        public static int inter_regular = 2131230723;

        public static int inter_semibold = 2131230724;

        public static int roboto_black = 2131230725;

        public static int roboto_bold = 2131230726;

        public static int roboto_medium = 2131230727;

        public static int roboto_regular = 2131230728;

        public static int roboto_semibold = 2131230729;

        public static int sansitaone = 2131230730;

        public static int sansitaone_regular = 2131230731;
    }

    public static final class id {
        private id() {}

        public static int ALlContent = 2131296257;

        public static int MyTaskCenter = 2131296267;

        public static int VPoint = 2131296280;

        public static int abLayout = 2131296281;

        public static int avatar = 2131296384;

        public static int bgReceive = 2131296396;

        public static int bgSend = 2131296397;

        public static int cancel = 2131296423;

        public static int cardView = 2131296426;

        public static int clAiImg = 2131296441;

        public static int clAllLayout = 2131296442;

        public static int clBg = 2131296443;

        public static int clBottom = 2131296444;

        public static int clContent = 2131296445;

        public static int clCreateRole = 2131296446;

        public static int clDay1 = 2131296447;

        public static int clDay2 = 2131296448;

        public static int clDay3 = 2131296449;

        public static int clDay4 = 2131296450;

        public static int clDay5 = 2131296451;

        public static int clDay6 = 2131296452;

        public static int clDay7 = 2131296453;

        public static int clDownload = 2131296454;

        public static int clMyCard = 2131296455;

        public static int clMyCoins = 2131296456;

        public static int clNum = 2131296457;

        public static int clPregress = 2131296458;

        public static int clRecommend = 2131296459;

        public static int clServiceNotify = 2131296460;

        public static int clTop = 2131296461;

        public static int clVip = 2131296462;

        public static int clickLayout = 2131296465;

        public static int content = 2131296491;

        public static int degree_45 = 2131296512;

        public static int disView = 2131296524;

        public static int divide = 2131296532;

        public static int etAge = 2131296560;

        public static int etCharacterDescription = 2131296561;

        public static int etCode = 2131296562;

        public static int etContent = 2131296563;

        public static int etDesc = 2131296564;

        public static int etDialogueStyle = 2131296565;

        public static int etEdit = 2131296566;

        public static int etEmail = 2131296567;

        public static int etFirstMessage = 2131296568;

        public static int etHeight = 2131296569;

        public static int etInput = 2131296570;

        public static int etIntroduction = 2131296571;

        public static int etKey = 2131296572;

        public static int etMail = 2131296573;

        public static int etName = 2131296574;

        public static int etNewPwd = 2131296575;

        public static int etNumber = 2131296576;

        public static int etOldPwd = 2131296577;

        public static int etOrder = 2131296578;

        public static int etPwd = 2131296579;

        public static int etScenario = 2131296580;

        public static int etSearch = 2131296581;

        public static int etSurePwd = 2131296582;

        public static int fLayout = 2131296588;

        public static int fl0 = 2131296600;

        public static int fl1 = 2131296601;

        public static int flBg = 2131296602;

        public static int flContent = 2131296603;

        public static int flFemale = 2131296604;

        public static int flMale = 2131296605;

        public static int flNo = 2131296606;

        public static int flPro = 2131296607;

        public static int flTag = 2131296608;

        public static int flay = 2131296609;

        public static int flayAd = 2131296610;

        public static int flayPay = 2131296611;

        public static int flayTitle = 2131296612;

        public static int flayWeb = 2131296613;

        public static int galleryPager = 2131296622;

        public static int img0 = 2131296657;

        public static int img1 = 2131296658;

        public static int img11 = 2131296659;

        public static int img2 = 2131296660;

        public static int img21 = 2131296661;

        public static int img31 = 2131296662;

        public static int img41 = 2131296663;

        public static int imgBg = 2131296664;

        public static int imgCC = 2131296665;

        public static int imgCard1 = 2131296666;

        public static int imgClose = 2131296667;

        public static int imgCloseOrOpen = 2131296668;

        public static int imgCopy = 2131296669;

        public static int imgCover = 2131296670;

        public static int imgDailyWa = 2131296671;

        public static int imgDay1Bg = 2131296672;

        public static int imgDay1BgStatue = 2131296673;

        public static int imgDay2Bg = 2131296674;

        public static int imgDay2BgStatue = 2131296675;

        public static int imgDay3Bg = 2131296676;

        public static int imgDay3BgStatue = 2131296677;

        public static int imgDay4Bg = 2131296678;

        public static int imgDay4BgStatue = 2131296679;

        public static int imgDay5Bg = 2131296680;

        public static int imgDay5BgStatue = 2131296681;

        public static int imgDay6Bg = 2131296682;

        public static int imgDay6BgStatue = 2131296683;

        public static int imgDay7Bg = 2131296684;

        public static int imgDay7BgStatue = 2131296685;

        public static int imgDelete = 2131296686;

        public static int imgDeleteNotice = 2131296687;

        public static int imgFirstBg = 2131296688;

        public static int imgHead = 2131296689;

        public static int imgIcon = 2131296690;

        public static int imgLifeTime = 2131296691;

        public static int imgMyCreations = 2131296692;

        public static int imgNSfwFlag = 2131296693;

        public static int imgNsChoose = 2131296694;

        public static int imgNsfw = 2131296695;

        public static int imgRandom = 2131296696;

        public static int imgRefresh = 2131296697;

        public static int imgSearch = 2131296698;

        public static int imgStatue = 2131296699;

        public static int imgSysNotify = 2131296700;

        public static int imgTitle = 2131296701;

        public static int imgTop = 2131296702;

        public static int indexBar = 2131296706;

        public static int indicator = 2131296707;

        public static int ivAdd = 2131296719;

        public static int ivAge = 2131296720;

        public static int ivAgree = 2131296721;

        public static int ivAiTask = 2131296722;

        public static int ivAsk = 2131296723;

        public static int ivBack = 2131296724;

        public static int ivBg = 2131296725;

        public static int ivCard = 2131296726;

        public static int ivCenter = 2131296727;

        public static int ivChat = 2131296728;

        public static int ivChatOpen = 2131296729;

        public static int ivClear = 2131296730;

        public static int ivClose = 2131296731;

        public static int ivClose1 = 2131296732;

        public static int ivClose2 = 2131296733;

        public static int ivCoins = 2131296734;

        public static int ivCollect = 2131296735;

        public static int ivCopy = 2131296736;

        public static int ivCover = 2131296737;

        public static int ivCreate = 2131296738;

        public static int ivDelete = 2131296739;

        public static int ivDiamond = 2131296740;

        public static int ivDownLoad = 2131296741;

        public static int ivEdit = 2131296742;

        public static int ivEditHead = 2131296743;

        public static int ivEmpty = 2131296744;

        public static int ivEye = 2131296745;

        public static int ivFemale = 2131296746;

        public static int ivFind = 2131296747;

        public static int ivFinger = 2131296748;

        public static int ivGoTop = 2131296749;

        public static int ivHead = 2131296750;

        public static int ivHeader = 2131296751;

        public static int ivHeart = 2131296752;

        public static int ivHome = 2131296753;

        public static int ivImage = 2131296754;

        public static int ivInput = 2131296755;

        public static int ivLogo = 2131296756;

        public static int ivLook = 2131296757;

        public static int ivMale = 2131296758;

        public static int ivMine = 2131296759;

        public static int ivModel1 = 2131296760;

        public static int ivModel2 = 2131296761;

        public static int ivModel3 = 2131296762;

        public static int ivMoment = 2131296763;

        public static int ivMore = 2131296764;

        public static int ivMust = 2131296765;

        public static int ivNet = 2131296766;

        public static int ivNewEye = 2131296767;

        public static int ivNormal = 2131296768;

        public static int ivNotice = 2131296769;

        public static int ivOldEye = 2131296770;

        public static int ivOpen = 2131296771;

        public static int ivPage = 2131296772;

        public static int ivRed = 2131296773;

        public static int ivRefresh = 2131296774;

        public static int ivReport = 2131296775;

        public static int ivResend = 2131296776;

        public static int ivResult = 2131296777;

        public static int ivRight = 2131296778;

        public static int ivRight2 = 2131296779;

        public static int ivRoleSan = 2131296780;

        public static int ivSelect = 2131296781;

        public static int ivSend = 2131296782;

        public static int ivSet = 2131296783;

        public static int ivSex = 2131296784;

        public static int ivStar1 = 2131296785;

        public static int ivStar2 = 2131296786;

        public static int ivStar3 = 2131296787;

        public static int ivStar4 = 2131296788;

        public static int ivStar5 = 2131296789;

        public static int ivSureEye = 2131296790;

        public static int ivTitle = 2131296791;

        public static int ivToPic = 2131296792;

        public static int ivUnKnow = 2131296793;

        public static int ivUnLock = 2131296794;

        public static int ivUp = 2131296795;

        public static int ivUserSan = 2131296796;

        public static int latView = 2131296801;

        public static int layA = 2131296802;

        public static int layAImage = 2131296803;

        public static int layAct = 2131296804;

        public static int layAd = 2131296805;

        public static int layAdd = 2131296806;

        public static int layAddRound = 2131296807;

        public static int layAddSc = 2131296808;

        public static int layAds = 2131296809;

        public static int layAgree = 2131296810;

        public static int layAll = 2131296811;

        public static int layAuth = 2131296812;

        public static int layBg = 2131296813;

        public static int layBig = 2131296814;

        public static int layBottom = 2131296815;

        public static int layCard = 2131296816;

        public static int layCards = 2131296817;

        public static int layCenter = 2131296818;

        public static int layCharacterDescription = 2131296819;

        public static int layChat = 2131296820;

        public static int layCheckResult = 2131296821;

        public static int layChose = 2131296822;

        public static int layChoseDate = 2131296823;

        public static int layChoseType = 2131296824;

        public static int layCoins = 2131296825;

        public static int layContent = 2131296826;

        public static int layCopy = 2131296827;

        public static int layCreate = 2131296828;

        public static int layCreateContent = 2131296829;

        public static int layCreatePanel = 2131296830;

        public static int layDataList = 2131296831;

        public static int layDelete = 2131296832;

        public static int layDeleteAccount = 2131296833;

        public static int layDesc = 2131296834;

        public static int layDialog = 2131296835;

        public static int layDialogueStyle = 2131296836;

        public static int layDownLoad = 2131296837;

        public static int layDraft = 2131296838;

        public static int layEdit = 2131296839;

        public static int layEditSure = 2131296840;

        public static int layEmail = 2131296841;

        public static int layEmpty = 2131296842;

        public static int layFailed = 2131296843;

        public static int layFemale = 2131296844;

        public static int layFirstMsg = 2131296845;

        public static int layFontSize = 2131296846;

        public static int layGender = 2131296847;

        public static int layGenerating = 2131296848;

        public static int layHead = 2131296849;

        public static int layHeader = 2131296850;

        public static int layHeart = 2131296851;

        public static int layHisTitle = 2131296852;

        public static int layHot = 2131296853;

        public static int layImage = 2131296854;

        public static int layInReview = 2131296855;

        public static int layInfo = 2131296856;

        public static int layInput = 2131296857;

        public static int layInputEmail = 2131296858;

        public static int layInputPwd = 2131296859;

        public static int layIntro = 2131296860;

        public static int layIntroduction = 2131296861;

        public static int layKeyWord = 2131296862;

        public static int layLanguage = 2131296863;

        public static int layLeave = 2131296864;

        public static int layList = 2131296865;

        public static int layLogin = 2131296866;

        public static int layLot = 2131296867;

        public static int layMain = 2131296868;

        public static int layMale = 2131296869;

        public static int layMenu = 2131296870;

        public static int layModel = 2131296871;

        public static int layModel1 = 2131296872;

        public static int layModel2 = 2131296873;

        public static int layModel3 = 2131296874;

        public static int layMoment = 2131296875;

        public static int layName = 2131296876;

        public static int layNetError = 2131296877;

        public static int layNon = 2131296878;

        public static int layNotice = 2131296879;

        public static int layNoticeTip = 2131296880;

        public static int layNsfw = 2131296881;

        public static int layNumber = 2131296882;

        public static int layOther = 2131296883;

        public static int layParent = 2131296884;

        public static int layPassed = 2131296885;

        public static int layPhoto = 2131296886;

        public static int layPont = 2131296887;

        public static int layPop = 2131296888;

        public static int layPrice = 2131296889;

        public static int layPrivacyPolicy = 2131296890;

        public static int layPrivate = 2131296891;

        public static int layProgress = 2131296892;

        public static int layPublic = 2131296893;

        public static int layPwd = 2131296894;

        public static int layRateUs = 2131296895;

        public static int layReceive = 2131296896;

        public static int layRegenerate = 2131296897;

        public static int layRejected = 2131296898;

        public static int layReport = 2131296899;

        public static int layResult = 2131296900;

        public static int layRight = 2131296901;

        public static int layRole = 2131296902;

        public static int layRoot = 2131296903;

        public static int layScenario = 2131296904;

        public static int layScene = 2131296905;

        public static int laySearchHis = 2131296906;

        public static int laySelect = 2131296907;

        public static int laySend = 2131296908;

        public static int laySet = 2131296909;

        public static int laySetContent = 2131296910;

        public static int laySex = 2131296911;

        public static int laySmart = 2131296912;

        public static int layStyle = 2131296913;

        public static int laySubmit = 2131296914;

        public static int laySuccess = 2131296915;

        public static int laySure = 2131296916;

        public static int laySurePwd = 2131296917;

        public static int layTab = 2131296918;

        public static int layTermsOfUs = 2131296919;

        public static int layText = 2131296920;

        public static int layTextContent = 2131296921;

        public static int layTitle = 2131296922;

        public static int layTop = 2131296923;

        public static int layTrans = 2131296924;

        public static int layType = 2131296925;

        public static int layTypeF = 2131296926;

        public static int layTypeR = 2131296927;

        public static int layUnKnow = 2131296928;

        public static int layUnLock = 2131296929;

        public static int layUser = 2131296930;

        public static int layVersion = 2131296931;

        public static int layVip = 2131296932;

        public static int leftToRight = 2131296938;

        public static int line1 = 2131296943;

        public static int ll2 = 2131296949;

        public static int ll3 = 2131296950;

        public static int llCharacter = 2131296951;

        public static int llContent = 2131296952;

        public static int llEdit = 2131296953;

        public static int llGender = 2131296954;

        public static int llIntroduction = 2131296955;

        public static int llKeyWord = 2131296956;

        public static int llScOp = 2131296957;

        public static int llStep1 = 2131296958;

        public static int llTop2 = 2131296959;

        public static int lotLoading = 2131296960;

        public static int lotPlay = 2131296961;

        public static int lotView = 2131296962;

        public static int lottie = 2131296963;

        public static int lvFlash = 2131296965;

        public static int main = 2131296967;

        public static int mainItem = 2131296968;

        public static int name = 2131297227;

        public static int nsView = 2131297253;

        public static int parent = 2131297278;

        public static int point1 = 2131297288;

        public static int point2 = 2131297289;

        public static int point3 = 2131297290;

        public static int point4 = 2131297291;

        public static int point5 = 2131297292;

        public static int progress = 2131297297;

        public static int progressBar = 2131297298;

        public static int refreshLay = 2131297306;

        public static int rlAdd = 2131297321;

        public static int rlEmptyBtn = 2131297322;

        public static int rlFemale = 2131297323;

        public static int rlLess = 2131297324;

        public static int rlMale = 2131297325;

        public static int rlNetBtn = 2131297326;

        public static int rlNo = 2131297327;

        public static int rlStatue = 2131297328;

        public static int rvColor1 = 2131297336;

        public static int rvColor2 = 2131297337;

        public static int rvColor3 = 2131297338;

        public static int rvColor4 = 2131297339;

        public static int rvDefaultKeys = 2131297340;

        public static int rvFast = 2131297341;

        public static int rvHot = 2131297342;

        public static int rvKeys = 2131297343;

        public static int rvList = 2131297344;

        public static int rvModel = 2131297345;

        public static int rvMonth = 2131297346;

        public static int rvPhoto = 2131297347;

        public static int rvRecommend = 2131297348;

        public static int rvScenario = 2131297349;

        public static int rvStyle = 2131297350;

        public static int rvTab = 2131297351;

        public static int rvTag = 2131297352;

        public static int rvTypeList = 2131297353;

        public static int rvYear = 2131297354;

        public static int scrollView = 2131297364;

        public static int seekBar = 2131297376;

        public static int spBtnPRogress = 2131297401;

        public static int spProgress = 2131297402;

        public static int spProgress1 = 2131297403;

        public static int sure = 2131297435;

        public static int title = 2131297478;

        public static int titleParent = 2131297480;

        public static int top1 = 2131297486;

        public static int topToBottom = 2131297488;

        public static int ttxDesc = 2131297503;

        public static int tv1 = 2131297504;

        public static int tv1_2 = 2131297505;

        public static int tv2 = 2131297506;

        public static int tv2_2 = 2131297507;

        public static int tv3 = 2131297508;

        public static int tv3_2 = 2131297509;

        public static int tv4 = 2131297510;

        public static int tv4_2 = 2131297511;

        public static int tv5 = 2131297512;

        public static int tv5_2 = 2131297513;

        public static int tvAd = 2131297514;

        public static int tvAdd = 2131297515;

        public static int tvAgree = 2131297516;

        public static int tvAi = 2131297517;

        public static int tvAiCreate = 2131297518;

        public static int tvAll = 2131297519;

        public static int tvAllCard = 2131297520;

        public static int tvAuth = 2131297521;

        public static int tvBack = 2131297522;

        public static int tvBgAlpha = 2131297523;

        public static int tvBotName = 2131297524;

        public static int tvBuy = 2131297525;

        public static int tvCancel = 2131297526;

        public static int tvCards = 2131297527;

        public static int tvCharacterDescription = 2131297528;

        public static int tvChat = 2131297529;

        public static int tvClear = 2131297530;

        public static int tvClose = 2131297531;

        public static int tvCode = 2131297532;

        public static int tvCoins = 2131297533;

        public static int tvCollectNumber = 2131297534;

        public static int tvColor = 2131297535;

        public static int tvContent = 2131297536;

        public static int tvCopy = 2131297537;

        public static int tvDate = 2131297538;

        public static int tvDesc = 2131297539;

        public static int tvDialogueStyle = 2131297540;

        public static int tvDiamondNumber = 2131297541;

        public static int tvDone = 2131297542;

        public static int tvDownload = 2131297543;

        public static int tvDraft = 2131297544;

        public static int tvEdit = 2131297545;

        public static int tvEmail = 2131297546;

        public static int tvEmal = 2131297547;

        public static int tvEmptyContent = 2131297548;

        public static int tvEmptyRefresh = 2131297549;

        public static int tvEmptyTitle = 2131297550;

        public static int tvFailed = 2131297551;

        public static int tvFeedBack = 2131297552;

        public static int tvFemale = 2131297553;

        public static int tvFile = 2131297554;

        public static int tvFirstMessage = 2131297555;

        public static int tvFreeMsg = 2131297556;

        public static int tvGender = 2131297557;

        public static int tvGenerating = 2131297558;

        public static int tvGet = 2131297559;

        public static int tvHead = 2131297560;

        public static int tvHeadDesc = 2131297561;

        public static int tvHeadTitle = 2131297562;

        public static int tvHeart = 2131297563;

        public static int tvHeartNumber = 2131297564;

        public static int tvHeartValue = 2131297565;

        public static int tvId = 2131297566;

        public static int tvImageNumber = 2131297567;

        public static int tvInReview = 2131297568;

        public static int tvIntro = 2131297569;

        public static int tvIntroduction = 2131297570;

        public static int tvInvite = 2131297571;

        public static int tvItalic1No = 2131297572;

        public static int tvItalic1Yes = 2131297573;

        public static int tvItalic2No = 2131297574;

        public static int tvItalic2Yes = 2131297575;

        public static int tvItalic3No = 2131297576;

        public static int tvItalic3Yes = 2131297577;

        public static int tvKey = 2131297578;

        public static int tvKeySize = 2131297579;

        public static int tvLanguage = 2131297580;

        public static int tvLine = 2131297581;

        public static int tvLoginOut = 2131297582;

        public static int tvMale = 2131297583;

        public static int tvMoment = 2131297584;

        public static int tvName = 2131297585;

        public static int tvNameNumber = 2131297586;

        public static int tvNetContent = 2131297587;

        public static int tvNetRefresh = 2131297588;

        public static int tvNetTitle = 2131297589;

        public static int tvNext = 2131297590;

        public static int tvNo = 2131297591;

        public static int tvNon = 2131297592;

        public static int tvNotice = 2131297593;

        public static int tvNsfw = 2131297594;

        public static int tvNsfwNo = 2131297595;

        public static int tvNsfwYes = 2131297596;

        public static int tvNumber = 2131297597;

        public static int tvOk = 2131297598;

        public static int tvOpen = 2131297599;

        public static int tvOpener = 2131297600;

        public static int tvOr = 2131297601;

        public static int tvPassed = 2131297602;

        public static int tvPoint = 2131297603;

        public static int tvPos = 2131297604;

        public static int tvPrice = 2131297605;

        public static int tvPriceCut = 2131297606;

        public static int tvPrivate = 2131297607;

        public static int tvProgress = 2131297608;

        public static int tvPublic = 2131297609;

        public static int tvPublicNo = 2131297610;

        public static int tvPublicYes = 2131297611;

        public static int tvReceive = 2131297612;

        public static int tvRejected = 2131297613;

        public static int tvReset = 2131297614;

        public static int tvResult = 2131297615;

        public static int tvRight = 2131297616;

        public static int tvRole = 2131297617;

        public static int tvRoleName = 2131297618;

        public static int tvSave = 2131297619;

        public static int tvScNumber = 2131297620;

        public static int tvScenario = 2131297621;

        public static int tvScenarioAndOpenersNumber = 2131297622;

        public static int tvScenarioTitle = 2131297623;

        public static int tvSearch = 2131297624;

        public static int tvSend = 2131297625;

        public static int tvSex = 2131297626;

        public static int tvSize = 2131297627;

        public static int tvSmart = 2131297628;

        public static int tvStart = 2131297629;

        public static int tvState = 2131297630;

        public static int tvStep = 2131297631;

        public static int tvSubmit = 2131297632;

        public static int tvSuccess = 2131297633;

        public static int tvSure = 2131297634;

        public static int tvText = 2131297635;

        public static int tvTextNormal = 2131297636;

        public static int tvTextSelect = 2131297637;

        public static int tvTime = 2131297638;

        public static int tvTip = 2131297639;

        public static int tvTip1 = 2131297640;

        public static int tvTip2 = 2131297641;

        public static int tvTitle = 2131297642;

        public static int tvTop = 2131297643;

        public static int tvTranslate = 2131297644;

        public static int tvType = 2131297645;

        public static int tvUnKnow = 2131297646;

        public static int tvUser = 2131297647;

        public static int tvVersion = 2131297648;

        public static int txUnit = 2131297650;

        public static int txt1 = 2131297651;

        public static int txt2 = 2131297652;

        public static int txtAiImg = 2131297653;

        public static int txtCC = 2131297654;

        public static int txtCard = 2131297655;

        public static int txtCard1 = 2131297656;

        public static int txtCardNum = 2131297657;

        public static int txtChat = 2131297658;

        public static int txtChatNow = 2131297659;

        public static int txtCode = 2131297660;

        public static int txtCoinNum = 2131297661;

        public static int txtCollect = 2131297662;

        public static int txtContactUs = 2131297663;

        public static int txtContent = 2131297664;

        public static int txtCreateRole = 2131297665;

        public static int txtCurrentPrice = 2131297666;

        public static int txtDay1Date = 2131297667;

        public static int txtDay1Num = 2131297668;

        public static int txtDay2Date = 2131297669;

        public static int txtDay2Num = 2131297670;

        public static int txtDay3Date = 2131297671;

        public static int txtDay3Num = 2131297672;

        public static int txtDay4Date = 2131297673;

        public static int txtDay4Num = 2131297674;

        public static int txtDay5Date = 2131297675;

        public static int txtDay5Num = 2131297676;

        public static int txtDay6Date = 2131297677;

        public static int txtDay6Num = 2131297678;

        public static int txtDay7Date = 2131297679;

        public static int txtDay7Num = 2131297680;

        public static int txtDelete = 2131297681;

        public static int txtDesc = 2131297682;

        public static int txtDiscord = 2131297683;

        public static int txtDouble = 2131297684;

        public static int txtFemale = 2131297685;

        public static int txtGetCoins = 2131297686;

        public static int txtHotNum = 2131297687;

        public static int txtInvite = 2131297688;

        public static int txtLeft = 2131297689;

        public static int txtMale = 2131297690;

        public static int txtMessage = 2131297691;

        public static int txtMyCoinNum = 2131297692;

        public static int txtName = 2131297693;

        public static int txtNo = 2131297694;

        public static int txtNoSelect = 2131297695;

        public static int txtOldPrice = 2131297696;

        public static int txtOpNum = 2131297697;

        public static int txtOrderBack = 2131297698;

        public static int txtPicOrRv = 2131297699;

        public static int txtProgress = 2131297700;

        public static int txtRateUs = 2131297701;

        public static int txtReport = 2131297702;

        public static int txtRight = 2131297703;

        public static int txtScNum = 2131297704;

        public static int txtSelect = 2131297705;

        public static int txtSetting = 2131297706;

        public static int txtSign = 2131297707;

        public static int txtStart = 2131297708;

        public static int txtStartDownload = 2131297709;

        public static int txtStartTask = 2131297710;

        public static int txtSubTitle = 2131297711;

        public static int txtTag = 2131297712;

        public static int txtTime = 2131297713;

        public static int txtTips = 2131297714;

        public static int txtTitle = 2131297715;

        public static int txtTransactions = 2131297716;

        public static int txtUnReadNum = 2131297717;

        public static int txtUnnon = 2131297718;

        public static int txtUserId = 2131297719;

        public static int uCropView = 2131297720;

        public static int v0 = 2131297734;

        public static int v1 = 2131297735;

        public static int vBg = 2131297736;

        public static int vCreateMask = 2131297737;

        public static int vLeft = 2131297738;

        public static int vLineAll = 2131297739;

        public static int vLineInReview = 2131297740;

        public static int vLinePassed = 2131297741;

        public static int vLineRejected = 2131297742;

        public static int vMain = 2131297743;

        public static int vMust = 2131297744;

        public static int vPager = 2131297745;

        public static int vReceiveBg = 2131297746;

        public static int vRight = 2131297747;

        public static int vSelect = 2131297748;

        public static int vSendBg = 2131297749;

        public static int vTranslate = 2131297750;

        public static int vView = 2131297751;

        public static int view = 2131297755;

        public static int view1 = 2131297756;

        public static int view2 = 2131297757;

        public static int viewBg = 2131297758;

        public static int viewPager = 2131297759;

        public static int viewSearchHis = 2131297760;

        public static int viewpager = 2131297769;

        public static int vp2Report = 2131297772;

        public static int vpBanner = 2131297773;

        public static int vpContent = 2131297774;

        public static int vpMainList = 2131297775;

        public static int web = 2131297777;
    }

    public static final class layout {
        private layout() {}

        public static int activity_ai_lang = 2131492892;

        public static int activity_auth = 2131492893;

        public static int activity_big_card = 2131492894;

        public static int activity_big_moment = 2131492895;

        public static int activity_big_moment_only = 2131492896;

        public static int activity_bot_chat = 2131492897;

        public static int activity_bot_info = 2131492898;

        public static int activity_card_and_moment = 2131492899;

        public static int activity_chat_info = 2131492900;

        public static int activity_chose = 2131492901;

        public static int activity_coins = 2131492902;

        public static int activity_coins_speed_record = 2131492903;

        public static int activity_cut_image = 2131492904;

        public static int activity_download = 2131492905;

        public static int activity_edit_user_info = 2131492906;

        public static int activity_email_login = 2131492907;

        public static int activity_find = 2131492908;

        public static int activity_img_down = 2131492909;

        public static int activity_img_task = 2131492910;

        public static int activity_invite = 2131492911;

        public static int activity_lifetime_rights = 2131492912;

        public static int activity_login = 2131492913;

        public static int activity_main = 2131492914;

        public static int activity_make_img = 2131492915;

        public static int activity_make_role = 2131492916;

        public static int activity_make_role_center = 2131492917;

        public static int activity_moment = 2131492918;

        public static int activity_my_card = 2131492919;

        public static int activity_plant = 2131492920;

        public static int activity_preview_role = 2131492921;

        public static int activity_report = 2131492922;

        public static int activity_set = 2131492923;

        public static int activity_start = 2131492924;

        public static int activity_style = 2131492925;

        public static int activity_sys_detail = 2131492926;

        public static int activity_sys_msg_center = 2131492927;

        public static int activity_task_center = 2131492928;

        public static int activity_web = 2131492929;

        public static int dialog_act = 2131492957;

        public static int dialog_age = 2131492958;

        public static int dialog_ai_img_done = 2131492959;

        public static int dialog_bind_email = 2131492960;

        public static int dialog_chat_back = 2131492961;

        public static int dialog_chat_model = 2131492962;

        public static int dialog_chat_set = 2131492963;

        public static int dialog_check_in = 2131492964;

        public static int dialog_coins = 2131492965;

        public static int dialog_data_select = 2131492966;

        public static int dialog_edit_user = 2131492967;

        public static int dialog_first_pay = 2131492968;

        public static int dialog_invite_code = 2131492969;

        public static int dialog_lifetime = 2131492970;

        public static int dialog_loading = 2131492971;

        public static int dialog_mom_doing = 2131492972;

        public static int dialog_mom_finish = 2131492973;

        public static int dialog_rate_us = 2131492974;

        public static int dialog_ref_last = 2131492975;

        public static int dialog_scene = 2131492976;

        public static int dialog_set_pwd = 2131492977;

        public static int dialog_sex_filter = 2131492978;

        public static int dialog_smart_create = 2131492979;

        public static int dialog_txt_load = 2131492980;

        public static int dialog_unlock_all = 2131492981;

        public static int dialog_unlock_one = 2131492982;

        public static int dialog_up_leave = 2131492983;

        public static int dialog_vf_sure = 2131492984;

        public static int fragment_big_card = 2131492985;

        public static int fragment_big_moment = 2131492986;

        public static int fragment_bot_cards = 2131492987;

        public static int fragment_chat = 2131492988;

        public static int fragment_chat1 = 2131492989;

        public static int fragment_chat2 = 2131492990;

        public static int fragment_create = 2131492991;

        public static int fragment_draft = 2131492992;

        public static int fragment_find = 2131492993;

        public static int fragment_home = 2131492994;

        public static int fragment_home1 = 2131492995;

        public static int fragment_mine = 2131492996;

        public static int fragment_order = 2131492997;

        public static int fragment_pub = 2131492998;

        public static int fragment_pub_child = 2131492999;

        public static int fragment_report = 2131493000;

        public static int fragment_step1 = 2131493001;

        public static int fragment_step2 = 2131493002;

        public static int fragment_step3 = 2131493003;

        public static int fragment_step4 = 2131493004;

        public static int fragment_task_child = 2131493005;

        public static int item_bot_card = 2131493008;

        public static int item_bot_moment = 2131493009;

        public static int item_botchat_head = 2131493010;

        public static int item_botchat_image = 2131493011;

        public static int item_botchat_text = 2131493012;

        public static int item_card_and_moment = 2131493013;

        public static int item_chat1 = 2131493014;

        public static int item_chat_recommend = 2131493015;

        public static int item_chat_string_l = 2131493016;

        public static int item_chat_string_r = 2131493017;

        public static int item_coins = 2131493018;

        public static int item_create_card = 2131493019;

        public static int item_create_sc = 2131493020;

        public static int item_create_sc_sure = 2131493021;

        public static int item_data = 2131493022;

        public static int item_fast_input = 2131493023;

        public static int item_his_saerch_more = 2131493024;

        public static int item_his_search = 2131493025;

        public static int item_home1 = 2131493026;

        public static int item_home_tab = 2131493027;

        public static int item_hot_search = 2131493028;

        public static int item_image_down = 2131493029;

        public static int item_key_big = 2131493030;

        public static int item_key_words_bot = 2131493031;

        public static int item_key_words_n = 2131493032;

        public static int item_key_words_s = 2131493033;

        public static int item_m_and_s = 2131493034;

        public static int item_mom_result = 2131493035;

        public static int item_msg_center = 2131493036;

        public static int item_my_card_bot = 2131493037;

        public static int item_mybot = 2131493038;

        public static int item_order_image = 2131493039;

        public static int item_p_type = 2131493040;

        public static int item_planet = 2131493041;

        public static int item_reason = 2131493042;

        public static int item_record = 2131493043;

        public static int item_s = 2131493044;

        public static int item_sure_card = 2131493045;

        public static int item_tag = 2131493046;

        public static int item_task = 2131493047;

        public static int item_task_child = 2131493048;

        public static int listitem_ailang = 2131493049;

        public static int listitem_chat_back = 2131493050;

        public static int listitem_download = 2131493051;

        public static int listitem_lifetime_content = 2131493052;

        public static int listitem_scene = 2131493053;

        public static int listitem_style_color = 2131493054;

        public static int pop_delete = 2131493194;

        public static int pop_tip = 2131493195;

        public static int view_chat_pop = 2131493209;

        public static int view_custom_notify = 2131493210;

        public static int view_foot = 2131493211;

        public static int view_foot_1 = 2131493212;

        public static int view_title = 2131493213;

        public static int view_vf_push = 2131493214;

        public static int view_vf_push_other = 2131493215;

        public static int activity_create_key = 2131493216;

        public static int activity_create_sc = 2131493217;

        public static int activity_create_so_add = 2131493218;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int acti_result = 2131689472;

        public static int add_icon = 2131689473;

        public static int age_top = 2131689474;

        public static int agree_no = 2131689475;

        public static int agree_yes = 2131689476;

        public static int arrow_right_small = 2131689477;

        public static int bc_chat_regit = 2131689478;

        public static int bg_must = 2131689479;

        public static int bg_vip_price = 2131689480;

        public static int bottom_coins = 2131689481;

        public static int btn_login = 2131689482;

        public static int card_create_delete = 2131689483;

        public static int cf_model_a_s = 2131689484;

        public static int cf_model_b_s = 2131689485;

        public static int cf_model_c_n = 2131689486;

        public static int cf_model_c_s = 2131689487;

        public static int change_model = 2131689488;

        public static int coin_bg1 = 2131689489;

        public static int contact_us = 2131689490;

        public static int copy_iscon = 2131689491;

        public static int create_ai_image = 2131689492;

        public static int create_title = 2131689493;

        public static int daily_reward = 2131689494;

        public static int delete_1 = 2131689495;

        public static int delete_icon1 = 2131689496;

        public static int delete_search = 2131689497;

        public static int delete_x = 2131689498;

        public static int done_1 = 2131689499;

        public static int done_2 = 2131689500;

        public static int edit_img = 2131689501;

        public static int eye_close = 2131689502;

        public static int eye_open = 2131689503;

        public static int go_arrow = 2131689504;

        public static int home_card_icon = 2131689505;

        public static int home_hot_icon = 2131689506;

        public static int home_top_icon = 2131689507;

        public static int hot_1 = 2131689508;

        public static int hot_2 = 2131689509;

        public static int hot_3 = 2131689510;

        public static int ic_launcher = 2131689511;

        public static int ic_launcher_foreground = 2131689512;

        public static int ic_launcher_round = 2131689513;

        public static int icon_create_delete = 2131689514;

        public static int icon_image_select = 2131689515;

        public static int icon_up = 2131689516;

        public static int invi_code_bg = 2131689517;

        public static int invi_copy = 2131689518;

        public static int invi_title = 2131689519;

        public static int invi_top = 2131689520;

        public static int invi_top_cover = 2131689521;

        public static int invite = 2131689522;

        public static int is_first_bg = 2131689523;

        public static int jian = 2131689524;

        public static int left_1 = 2131689525;

        public static int left_1_1 = 2131689526;

        public static int left_2 = 2131689527;

        public static int left_2_1 = 2131689528;

        public static int left_3 = 2131689529;

        public static int left_4 = 2131689530;

        public static int less_icon = 2131689531;

        public static int life_3_1 = 2131689532;

        public static int life_4_1 = 2131689533;

        public static int life_icon = 2131689534;

        public static int life_icon2 = 2131689535;

        public static int local_icon = 2131689536;

        public static int me_aimage = 2131689537;

        public static int me_coins_1 = 2131689538;

        public static int me_coins_bg = 2131689539;

        public static int me_edit = 2131689540;

        public static int me_task = 2131689541;

        public static int me_top = 2131689542;

        public static int mess_icon = 2131689543;

        public static int my_create = 2131689544;

        public static int no_data = 2131689545;

        public static int no_first_bg = 2131689546;

        public static int no_msg = 2131689547;

        public static int no_wifi = 2131689548;

        public static int notify_1 = 2131689549;

        public static int ns_no_select = 2131689550;

        public static int ns_select = 2131689551;

        public static int pay_ad = 2131689552;

        public static int pay_arrow = 2131689553;

        public static int picture_ai = 2131689554;

        public static int planet_card = 2131689555;

        public static int planet_cc = 2131689556;

        public static int plant_bg2 = 2131689557;

        public static int plant_cover = 2131689558;

        public static int plant_frame = 2131689559;

        public static int plant_top_bg = 2131689560;

        public static int plant_top_title = 2131689561;

        public static int random_icon = 2131689562;

        public static int rate_bg = 2131689563;

        public static int rate_us = 2131689564;

        public static int rate_us_title = 2131689565;

        public static int recommend_close = 2131689566;

        public static int recommend_open = 2131689567;

        public static int recommend_top = 2131689568;

        public static int record_icon = 2131689569;

        public static int refresh_icon = 2131689570;

        public static int report_icon = 2131689571;

        public static int role_check_error = 2131689572;

        public static int role_check_ing = 2131689573;

        public static int role_ing = 2131689574;

        public static int role_progress = 2131689575;

        public static int role_rejuct = 2131689576;

        public static int role_success = 2131689577;

        public static int search_icon = 2131689578;

        public static int setting = 2131689579;

        public static int sign_coins = 2131689580;

        public static int sign_current = 2131689581;

        public static int sign_top = 2131689582;

        public static int start_1 = 2131689583;

        public static int start_2 = 2131689584;

        public static int start_logo = 2131689585;

        public static int tab_chat_n = 2131689586;

        public static int tab_chat_s = 2131689587;

        public static int tab_create_n = 2131689588;

        public static int tab_create_s = 2131689589;

        public static int tab_find_n = 2131689590;

        public static int tab_find_s = 2131689591;

        public static int tab_home_n = 2131689592;

        public static int tab_home_s = 2131689593;

        public static int tab_me_n = 2131689594;

        public static int tab_me_s = 2131689595;

        public static int tansactions_details = 2131689596;

        public static int task_ad = 2131689597;

        public static int task_tips = 2131689598;

        public static int tips_icon = 2131689599;

        public static int top_click = 2131689600;

        public static int top_coins = 2131689601;

        public static int unlock_heart = 2131689602;

        public static int up_logo = 2131689603;

        public static int vf_act_center = 2131689604;

        public static int vf_add = 2131689605;

        public static int vf_age_bg = 2131689606;

        public static int vf_ai_refresh = 2131689607;

        public static int vf_all_unlock = 2131689608;

        public static int vf_back_refresh = 2131689609;

        public static int vf_back_title = 2131689610;

        public static int vf_back_white = 2131689611;

        public static int vf_bg_act = 2131689612;

        public static int vf_bg_back = 2131689613;

        public static int vf_bg_firstpay = 2131689614;

        public static int vf_bg_lifetime = 2131689615;

        public static int vf_big_search = 2131689616;

        public static int vf_big_tip_a = 2131689617;

        public static int vf_big_tip_b = 2131689618;

        public static int vf_camera = 2131689619;

        public static int vf_chat_ad = 2131689620;

        public static int vf_chat_close = 2131689621;

        public static int vf_chat_edit = 2131689622;

        public static int vf_chat_first = 2131689623;

        public static int vf_chat_image_s = 2131689624;

        public static int vf_chat_menu = 2131689625;

        public static int vf_chat_open = 2131689626;

        public static int vf_chat_resend = 2131689627;

        public static int vf_chat_set_download = 2131689628;

        public static int vf_chat_set_language = 2131689629;

        public static int vf_chat_set_model = 2131689630;

        public static int vf_chat_set_moment = 2131689631;

        public static int vf_chat_set_secne = 2131689632;

        public static int vf_chat_set_style = 2131689633;

        public static int vf_chat_set_user = 2131689634;

        public static int vf_close_white = 2131689635;

        public static int vf_coins_small = 2131689636;

        public static int vf_collect_n = 2131689637;

        public static int vf_collect_s = 2131689638;

        public static int vf_create_aitask = 2131689639;

        public static int vf_create_upload = 2131689640;

        public static int vf_cut_a = 2131689641;

        public static int vf_default_big = 2131689642;

        public static int vf_default_header = 2131689643;

        public static int vf_default_list = 2131689644;

        public static int vf_delete = 2131689645;

        public static int vf_delete_image = 2131689646;

        public static int vf_dialog_close = 2131689647;

        public static int vf_edit_role = 2131689648;

        public static int vf_email_login_bg = 2131689649;

        public static int vf_firstpay_title = 2131689650;

        public static int vf_go_bottom = 2131689651;

        public static int vf_go_more = 2131689652;

        public static int vf_go_right = 2131689653;

        public static int vf_header = 2131689654;

        public static int vf_heartvalue = 2131689655;

        public static int vf_hot = 2131689656;

        public static int vf_huge_discount = 2131689657;

        public static int vf_kefu = 2131689658;

        public static int vf_list_download = 2131689659;

        public static int vf_list_look = 2131689660;

        public static int vf_login_bg = 2131689661;

        public static int vf_model_a_n = 2131689662;

        public static int vf_model_b_n = 2131689663;

        public static int vf_mom_star = 2131689664;

        public static int vf_moment_lock = 2131689665;

        public static int vf_open_n = 2131689666;

        public static int vf_open_s = 2131689667;

        public static int vf_photo = 2131689668;

        public static int vf_pop_copy = 2131689669;

        public static int vf_pop_delete = 2131689670;

        public static int vf_pop_download = 2131689671;

        public static int vf_pop_moment = 2131689672;

        public static int vf_rember_n = 2131689673;

        public static int vf_rember_s = 2131689674;

        public static int vf_report = 2131689675;

        public static int vf_sc_delete = 2131689676;

        public static int vf_sc_down = 2131689677;

        public static int vf_search = 2131689678;

        public static int vf_send_n = 2131689679;

        public static int vf_send_s = 2131689680;

        public static int vf_set_ad = 2131689681;

        public static int vf_set_del_account = 2131689682;

        public static int vf_set_email = 2131689683;

        public static int vf_set_image = 2131689684;

        public static int vf_set_privacy = 2131689685;

        public static int vf_set_pwd = 2131689686;

        public static int vf_set_report = 2131689687;

        public static int vf_set_sex = 2131689688;

        public static int vf_set_terms = 2131689689;

        public static int vf_set_version = 2131689690;

        public static int vf_sex_boy = 2131689691;

        public static int vf_sex_girl = 2131689692;

        public static int vf_sex_other = 2131689693;

        public static int vf_sign_close = 2131689694;

        public static int vf_star_2 = 2131689695;

        public static int vf_stone = 2131689696;

        public static int vf_task_ad = 2131689697;

        public static int vf_task_code = 2131689698;

        public static int vf_task_eva = 2131689699;

        public static int vf_task_invite = 2131689700;

        public static int vf_task_share = 2131689701;

        public static int vf_task_sign = 2131689702;

        public static int vf_top_1n = 2131689703;

        public static int vf_top_1s = 2131689704;

        public static int vf_top_n = 2131689705;

        public static int vf_top_s = 2131689706;

        public static int vf_unlock_left = 2131689707;

        public static int vf_unlock_right = 2131689708;

        public static int vf_up = 2131689709;

        public static int vf_y_add = 2131689710;

        public static int vf_icon_boy = 2131689711;

        public static int vf_icon_girl = 2131689712;
    }

    public static final class string {
        private string() {}

        public static int access_your = 2131886107;

        public static int activity_rules = 2131886108;

        public static int activity_rules_tip = 2131886109;

        public static int add_rounds = 2131886110;

        public static int add_sc = 2131886111;

        public static int add_txt = 2131886112;

        public static int ads_setting = 2131886113;

        public static int age = 2131886114;

        public static int age_tip1 = 2131886115;

        public static int age_tip2 = 2131886116;

        public static int agree_tip = 2131886117;

        public static int ai_done_tips = 2131886118;

        public static int ai_image_notice = 2131886119;

        public static int ai_img_tips = 2131886120;

        public static int ai_language = 2131886121;

        public static int ai_language_tip = 2131886122;

        public static int ai_s_language_is = 2131886123;

        public static int ai_writer = 2131886124;

        public static int ai_writer_dialog_tip = 2131886125;

        public static int all = 2131886126;

        public static int all_cards = 2131886127;

        public static int all_create_alway = 2131886128;

        public static int all_is_unlock = 2131886129;

        public static int all_roles = 2131886130;

        public static int all_tasks = 2131886131;

        public static int and = 2131886132;

        public static int app_name = 2131886134;

        public static int avatar = 2131886147;

        public static int back_txt = 2131886148;

        public static int background = 2131886149;

        public static int background_color = 2131886150;

        public static int be_rejected = 2131886151;

        public static int bind_code_ok = 2131886152;

        public static int bind_email_hit = 2131886153;

        public static int bind_email_tip = 2131886154;

        public static int buy = 2131886161;

        public static int buy_now_to_enjoy_the_best_price = 2131886162;

        public static int by_ai = 2131886163;

        public static int cancel = 2131886174;

        public static int cancel_txt = 2131886175;

        public static int cannot_use_moment = 2131886176;

        public static int change_mode = 2131886177;

        public static int change_password = 2131886178;

        public static int change_scene_tip = 2131886179;

        public static int character_cards = 2131886180;

        public static int character_description = 2131886184;

        public static int character_description_hint = 2131886185;

        public static int character_description_hint1 = 2131886186;

        public static int character_gender_filter = 2131886187;

        public static int chat = 2131886188;

        public static int chat_downloads = 2131886189;

        public static int chat_info_desc_hit = 2131886190;

        public static int chat_mode_switch = 2131886191;

        public static int chat_model_switch = 2131886192;

        public static int chat_model_tip = 2131886193;

        public static int chat_name_hit = 2131886194;

        public static int chat_now = 2131886195;

        public static int chat_reset_tip = 2131886196;

        public static int cimage_again = 2131886197;

        public static int clear_all = 2131886198;

        public static int clear_search_his_tip = 2131886199;

        public static int click_one = 2131886201;

        public static int click_tow = 2131886202;

        public static int code_tip_1 = 2131886205;

        public static int code_tip_2 = 2131886206;

        public static int code_title = 2131886207;

        public static int coins = 2131886208;

        public static int collection = 2131886209;

        public static int color = 2131886210;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886211;

        public static int confirm = 2131886253;

        public static int confirm_password = 2131886254;

        public static int congratulations = 2131886255;

        public static int contact_details = 2131886256;

        public static int contact_us = 2131886257;

        public static int continue_txt = 2131886258;

        public static int continue_with_email = 2131886259;

        public static int copy = 2131886260;

        public static int copy_finish = 2131886261;

        public static int create_delete_tip = 2131886263;

        public static int create_img_txt = 2131886264;

        public static int create_max_tip = 2131886265;

        public static int create_mom_tip = 2131886266;

        public static int create_name1 = 2131886267;

        public static int create_name2 = 2131886268;

        public static int create_name3 = 2131886269;

        public static int create_name4 = 2131886270;

        public static int create_role2 = 2131886271;

        public static int create_role_back = 2131886272;

        public static int create_role_back1 = 2131886273;

        public static int create_role_name_hit = 2131886274;

        public static int create_role_tips = 2131886275;

        public static int create_roles_m = 2131886276;

        public static int creating = 2131886277;

        public static int creative_world = 2131886278;

        public static int crole_ing_tip = 2131886279;

        public static int custom_download_finish = 2131886280;

        public static int custom_editing = 2131886281;

        public static int custom_moment_finish = 2131886282;

        public static int daily_limit_reached = 2131886283;

        public static int default_role = 2131886286;

        public static int delete_account = 2131886289;

        public static int delete_account_tip1 = 2131886290;

        public static int delete_account_tip2 = 2131886291;

        public static int delete_ai_task = 2131886292;

        public static int delete_card_tips = 2131886293;

        public static int delete_chat_tips = 2131886294;

        public static int delete_moment_tips = 2131886295;

        public static int delete_records = 2131886296;

        public static int delete_txt = 2131886297;

        public static int description = 2131886298;

        public static int dialog_sex_tip = 2131886299;

        public static int dialogue = 2131886300;

        public static int dialogue_reset = 2131886301;

        public static int dialogue_settings = 2131886302;

        public static int dialogue_style = 2131886303;

        public static int dialogue_style_hint = 2131886304;

        public static int discard_edits = 2131886305;

        public static int discard_edits_tip = 2131886306;

        public static int discard_edits_tip1 = 2131886307;

        public static int discover_more = 2131886308;

        public static int discover_txt = 2131886309;

        public static int don_t_miss_out_on_this_special_deal = 2131886310;

        public static int download = 2131886311;

        public static int download_chat_history = 2131886312;

        public static int download_dialog_tip = 2131886313;

        public static int downloading = 2131886314;

        public static int draft_txt = 2131886315;

        public static int edit = 2131886334;

        public static int edit_chat = 2131886335;

        public static int email = 2131886336;

        public static int email_address = 2131886337;

        public static int email_hint = 2131886338;

        public static int email_settings = 2131886339;

        public static int empty_cards = 2131886340;

        public static int empty_image = 2131886341;

        public static int empty_image_tip = 2131886342;

        public static int empty_moment = 2131886343;

        public static int empty_msg = 2131886344;

        public static int empty_no_search = 2131886345;

        public static int empty_no_search_tips = 2131886346;

        public static int empty_title1 = 2131886347;

        public static int empty_title_tips = 2131886348;

        public static int exit_app = 2131886351;

        public static int face_retention = 2131886355;

        public static int face_retention_tips = 2131886356;

        public static int failed = 2131886357;

        public static int fantasy = 2131886361;

        public static int fb_id = 2131886362;

        public static int fb_token = 2131886363;

        public static int feedback_details = 2131886365;

        public static int female = 2131886366;

        public static int feng_tip = 2131886367;

        public static int file_name = 2131886368;

        public static int finger_tip_1 = 2131886369;

        public static int finger_tip_2 = 2131886370;

        public static int first_charge = 2131886371;

        public static int font_size = 2131886372;

        public static int font_style = 2131886373;

        public static int full_name = 2131886374;

        public static int gcm_defaultSenderId = 2131886375;

        public static int gems_message = 2131886376;

        public static int gen_task_txt = 2131886377;

        public static int gender = 2131886378;

        public static int generate_now = 2131886379;

        public static int generate_with_tags = 2131886380;

        public static int generating = 2131886381;

        public static int generating_ing = 2131886382;

        public static int get_coins = 2131886383;

        public static int get_double = 2131886384;

        public static int get_txt = 2131886385;

        public static int give_up = 2131886386;

        public static int glad_to_accept = 2131886387;

        public static int gms_ads_appid = 2131886388;

        public static int go_txt = 2131886389;

        public static int go_unlock = 2131886390;

        public static int google_api_key = 2131886391;

        public static int google_app_id = 2131886392;

        public static int google_crash_reporting_api_key = 2131886393;

        public static int google_storage_bucket = 2131886394;

        public static int guest_mode = 2131886395;

        public static int height = 2131886396;

        public static int image_animation = 2131886399;

        public static int image_generation = 2131886400;

        public static int in_review = 2131886402;

        public static int input_head = 2131886404;

        public static int input_rang = 2131886405;

        public static int input_text = 2131886406;

        public static int introduction = 2131886407;

        public static int introduction_hint = 2131886408;

        public static int invite = 2131886409;

        public static int invite_event1 = 2131886410;

        public static int invite_event2 = 2131886411;

        public static int invite_event3 = 2131886412;

        public static int invite_event4 = 2131886413;

        public static int invite_event5 = 2131886414;

        public static int invite_now = 2131886415;

        public static int italic = 2131886416;

        public static int keep_creating = 2131886418;

        public static int keep_records = 2131886419;

        public static int kefu = 2131886420;

        public static int key_word_hit = 2131886421;

        public static int key_world_tip = 2131886422;

        public static int keyword = 2131886423;

        public static int later = 2131886424;

        public static int lifetime = 2131886434;

        public static int local_album = 2131886435;

        public static int locked = 2131886436;

        public static int log_in = 2131886437;

        public static int log_out = 2131886438;

        public static int log_out_tip = 2131886439;

        public static int login_agree = 2131886440;

        public static int look = 2131886441;

        public static int male = 2131886521;

        public static int message = 2131886587;

        public static int message_regenerate = 2131886588;

        public static int model_style = 2131886590;

        public static int mom_success_tip = 2131886591;

        public static int moment = 2131886592;

        public static int money_not_enough = 2131886593;

        public static int my_card = 2131886656;

        public static int my_coins = 2131886657;

        public static int my_persona = 2131886658;

        public static int my_profile = 2131886659;

        public static int my_role = 2131886660;

        public static int name = 2131886661;

        public static int name_hit = 2131886662;

        public static int never_miss_a_moment = 2131886664;

        public static int never_miss_a_moment_tips = 2131886665;

        public static int new_password = 2131886666;

        public static int new_scenario_opener = 2131886667;

        public static int next = 2131886668;

        public static int nickname = 2131886669;

        public static int no_card = 2131886670;

        public static int no_card_tip = 2131886671;

        public static int no_card_tips = 2131886672;

        public static int no_chats = 2131886673;

        public static int no_chats_tips = 2131886674;

        public static int no_collect = 2131886675;

        public static int no_collect_tips = 2131886676;

        public static int no_down = 2131886677;

        public static int no_download_tips = 2131886678;

        public static int no_more_reminders = 2131886679;

        public static int no_mycard = 2131886680;

        public static int no_mycard_tips = 2131886681;

        public static int no_role = 2131886682;

        public static int no_role_tips = 2131886683;

        public static int no_txt = 2131886684;

        public static int no_wifi = 2131886685;

        public static int no_wifi_tips = 2131886686;

        public static int nonbinary = 2131886687;

        public static int not_now = 2131886688;

        public static int notify_content = 2131886690;

        public static int nsfw_dialog_content = 2131886691;

        public static int number = 2131886692;

        public static int number_more = 2131886693;

        public static int ok = 2131886694;

        public static int old_password = 2131886695;

        public static int old_pwd_error = 2131886696;

        public static int op_hint = 2131886697;

        public static int op_txt = 2131886698;

        public static int open_notice = 2131886699;

        public static int order_feedback = 2131886700;

        public static int order_hint = 2131886701;

        public static int order_hit = 2131886702;

        public static int order_image_tip = 2131886703;

        public static int order_number = 2131886704;

        public static int order_screenshot = 2131886705;

        public static int order_tip = 2131886706;

        public static int other = 2131886707;

        public static int passed = 2131886708;

        public static int passion_tip = 2131886709;

        public static int password = 2131886710;

        public static int pay_error = 2131886716;

        public static int photos = 2131886717;

        public static int please_be_patient = 2131886718;

        public static int please_edit = 2131886719;

        public static int popular = 2131886720;

        public static int popular_searches = 2131886721;

        public static int preview = 2131886722;

        public static int privacy_policy = 2131886723;

        public static int private_txt = 2131886724;

        public static int progress_txt = 2131886725;

        public static int project_id = 2131886726;

        public static int public_txt = 2131886727;

        public static int pwd_diffent = 2131886728;

        public static int pwd_hint = 2131886729;

        public static int pwd_hint_1 = 2131886730;

        public static int pwd_hint_2 = 2131886731;

        public static int pwd_hint_confrim = 2131886732;

        public static int pwd_hint_new = 2131886733;

        public static int pwd_need_change = 2131886734;

        public static int rate_us = 2131886737;

        public static int real = 2131886738;

        public static int recommend = 2131886739;

        public static int recommend_tips = 2131886740;

        public static int regenerate = 2131886741;

        public static int regular = 2131886742;

        public static int report = 2131886743;

        public static int report_1 = 2131886744;

        public static int report_2 = 2131886745;

        public static int report_3 = 2131886746;

        public static int report_4 = 2131886747;

        public static int report_5 = 2131886748;

        public static int report_6 = 2131886749;

        public static int report_7 = 2131886750;

        public static int report_8 = 2131886751;

        public static int report_9 = 2131886752;

        public static int report_hint = 2131886753;

        public static int report_success = 2131886754;

        public static int report_tip = 2131886755;

        public static int reset = 2131886756;

        public static int reset_pic_dialog_tip = 2131886757;

        public static int retry_txt = 2131886758;

        public static int reward_received = 2131886759;

        public static int role = 2131886760;

        public static int role_avatar_tip = 2131886761;

        public static int save = 2131886762;

        public static int save_as_draft = 2131886763;

        public static int save_chats_tips = 2131886764;

        public static int save_error = 2131886765;

        public static int save_info_tip = 2131886766;

        public static int save_ok = 2131886767;

        public static int save_to = 2131886768;

        public static int sc_an_op = 2131886769;

        public static int sc_hint = 2131886770;

        public static int sc_txt = 2131886771;

        public static int scene_selection = 2131886772;

        public static int search_for_characters = 2131886773;

        public static int search_history = 2131886774;

        public static int search_txt = 2131886776;

        public static int select_image = 2131886780;

        public static int select_report = 2131886781;

        public static int select_time_type = 2131886782;

        public static int select_transaction_type = 2131886783;

        public static int selected_txt = 2131886785;

        public static int send_message = 2131886786;

        public static int setting = 2131886787;

        public static int settings = 2131886788;

        public static int settings_now = 2131886789;

        public static int sex_filter_tip_all = 2131886790;

        public static int sex_filter_tip_boy = 2131886791;

        public static int sex_filter_tip_girl = 2131886792;

        public static int sex_filter_tip_other = 2131886793;

        public static int sign_successful = 2131886796;

        public static int sketching_the_essence = 2131886797;

        public static int smart_create_cancel_tip = 2131886798;

        public static int smart_create_tip = 2131886799;

        public static int smart_error_tip = 2131886800;

        public static int smart_error_title = 2131886801;

        public static int smart_mode = 2131886802;

        public static int smart_tips = 2131886803;

        public static int start = 2131886804;

        public static int submit = 2131886809;

        public static int submit_finish = 2131886810;

        public static int success = 2131886811;

        public static int success_finish = 2131886812;

        public static int sure = 2131886813;

        public static int switch_txt = 2131886815;

        public static int tale_tip = 2131886817;

        public static int tansactions_details = 2131886818;

        public static int tap_to_unlock = 2131886819;

        public static int task_buypage_tip = 2131886820;

        public static int task_buypop_tip = 2131886821;

        public static int task_chatpage_tip = 2131886822;

        public static int task_code_tip = 2131886823;

        public static int task_eva_tip = 2131886824;

        public static int task_id = 2131886825;

        public static int task_invite_tip = 2131886826;

        public static int task_share_tip = 2131886827;

        public static int task_sign_tip = 2131886828;

        public static int task_type = 2131886829;

        public static int tasks_center = 2131886830;

        public static int terms_of_us = 2131886832;

        public static int text_generation = 2131886833;

        public static int text_to_pic_hint = 2131886834;

        public static int text_to_picture = 2131886835;

        public static int token_out_tip = 2131886836;

        public static int transparency = 2131886839;

        public static int try_again = 2131886840;

        public static int try_later = 2131886841;

        public static int type_txt = 2131886968;

        public static int unlimited = 2131886977;

        public static int unlock_all_card_tip = 2131886978;

        public static int unlock_card_first = 2131886979;

        public static int unlock_scenario = 2131886980;

        public static int unlocked = 2131886981;

        public static int update_leve = 2131886982;

        public static int upload_avatar = 2131886983;

        public static int upload_failed = 2131886984;

        public static int uploading = 2131886985;

        public static int user = 2131886986;

        public static int version = 2131886987;

        public static int watch_ads_to_get_free_coins = 2131886988;

        public static int yes_txt = 2131886994;

        public static int you_choice_matters = 2131886995;

        public static int you_have_obtain_gems = 2131886996;

        public static int you_have_unlocked_all_cards = 2131886997;

        public static int your_star_coins = 2131886998;

        public static int your_sugges = 2131886999;

        public static int ad_down = 2131887000;

        public static int bot_auto = 2131887001;

        public static int botinfo_tab_load_more_all = 2131887002;

        public static int infp_personality = 2131887003;

        public static int long_reply = 2131887004;

        public static int medium_reply = 2131887005;

        public static int netmiss = 2131887006;

        public static int reward_success = 2131887007;

        public static int role_delete = 2131887008;

        public static int short_reply_5 = 2131887009;
    }

    public static final class style {
        private style() {}

        public static int SplashTheme = 2131952044;

        public static int Theme_VelaGF = 2131952276;

        public static int Theme_VelaGF1 = 2131952278;

        public static int Theme_VelaGF_Report = 2131952277;

        public static int dialogStyle = 2131952812;

        public static int fragmentDialogStyle = 2131952813;

        public static int loadingDialogStyle = 2131952814;

        public static int Animation_Dialog = 2131952815;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] MoreColorTextView = { 2130903232, 2130903499, 2130903612, 2130904288 };

        public static int MoreColorTextView_centerColor = 0;

        public static int MoreColorTextView_endColor = 1;

        public static int MoreColorTextView_gradientDirection = 2;

        public static int MoreColorTextView_startColor = 3;

        public static int[] VfTitle = { 2130903983 };

        public static int VfTitle_name = 0;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132082689;

        public static int data_extraction_rules = 2132082691;

        public static int file_paths = 2132082692;
    }
}
