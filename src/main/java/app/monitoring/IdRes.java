package app.monitoring;

/**
 * Each field name carries its value in hex: id_7f0a03f5 holds 0x7f0a03f5, which is 2131362805
 * (0x7f0a0000 is 2131361792, plus 0x3f5, which is 1013). Java forbids duplicate field names, so no
 * two fields start with the same value.
 */
public final class IdRes {
    /**
     * The fields are static but not final, so they cannot be switch case labels or annotation
     * values, and any code may reassign them.
     */
    public static int id_7f0a03f5 = 2131362805;
    public static int id_7f0a0523 = 2131363107;
    public static int id_7f0a032c = 2131362604;
    public static int id_7f0a0063 = 2131361891;
    public static int id_7f0a01fd = 2131362301;
    public static int id_7f0a0084 = 2131361924;
    public static int id_7f0a0088 = 2131361928;
    /**
     * Neighbouring values are scattered: id_7f0a03f5, 03f6 and 03f7 sit apart in the list.
     * Position in the file says nothing about the number.
     */
    public static int id_7f0a03f6 = 2131362806;
    public static int id_7f0a0524 = 2131363108;
    public static int id_7f0a0330 = 2131362608;
    public static int id_7f0a00e2 = 2131362018;
    public static int id_7f0a0378 = 2131362680;
    public static int id_7f0a0079 = 2131361913;
    public static int id_7f0a0046 = 2131361862;
    public static int id_7f0a0160 = 2131362144;
    public static int id_7f0a03f7 = 2131362807;
    public static int id_7f0a052f = 2131363119;
    public static int id_7f0a028b = 2131362443;
    public static int id_7f0a037b = 2131362683;
    public static int id_7f0a03fa = 2131362810;
    public static int id_7f0a0530 = 2131363120;
    public static int id_7f0a03fe = 2131362814;
    public static int id_7f0a0531 = 2131363121;
    public static int id_7f0a0357 = 2131362647;
    public static int id_7f0a0418 = 2131362840;
    public static int id_7f0a0532 = 2131363122;
    public static int id_7f0a0249 = 2131362377;
    public static int id_7f0a00a5 = 2131361957;
    public static int id_7f0a041e = 2131362846;
    public static int id_7f0a0533 = 2131363123;
    public static int id_7f0a0058 = 2131361880;
    public static int id_7f0a0082 = 2131361922;
    public static int id_7f0a0430 = 2131362864;
    public static int id_7f0a0535 = 2131363125;
    /**
     * This is the lowest value, 2131361850; the highest is id_7f0a0543, 2131363139. Both stay
     * below Integer.MAX_VALUE, 2147483647, so no value here is negative.
     */
    public static int id_7f0a003a = 2131361850;
    public static int id_7f0a043e = 2131362878;
    public static int id_7f0a0543 = 2131363139;
    public static int id_7f0a00bf = 2131361983;
    public static int id_7f0a044e = 2131362894;
    public static int id_7f0a0134 = 2131362100;
    public static int id_7f0a0452 = 2131362898;
    public static int id_7f0a028c = 2131362444;
    public static int id_7f0a028d = 2131362445;
    public static int id_7f0a0457 = 2131362903;
    public static int id_7f0a02b5 = 2131362485;
    public static int id_7f0a0105 = 2131362053;
    public static int id_7f0a0119 = 2131362073;
    public static int id_7f0a01c4 = 2131362244;
    public static int id_7f0a026d = 2131362413;
    public static int id_7f0a0464 = 2131362916;
    public static int id_7f0a032b = 2131362603;
    public static int id_7f0a02a2 = 2131362466;
    public static int id_7f0a0465 = 2131362917;
    public static int id_7f0a0259 = 2131362393;
    public static int id_7f0a00ff = 2131362047;
    public static int id_7f0a0466 = 2131362918;
    public static int id_7f0a0130 = 2131362096;
    public static int id_7f0a021b = 2131362331;
    public static int id_7f0a0467 = 2131362919;
    public static int id_7f0a019a = 2131362202;
    public static int id_7f0a015d = 2131362141;
    public static int id_7f0a0064 = 2131361892;
    public static int id_7f0a047d = 2131362941;
    public static int id_7f0a0065 = 2131361893;
    public static int id_7f0a025e = 2131362398;
    public static int id_7f0a0485 = 2131362949;
    public static int id_7f0a0486 = 2131362950;
    public static int id_7f0a04b5 = 2131362997;
    public static int id_7f0a020d = 2131362317;
    public static int id_7f0a0141 = 2131362113;
    public static int id_7f0a005d = 2131361885;
    public static int id_7f0a04b6 = 2131362998;
    public static int id_7f0a011b = 2131362075;
    public static int id_7f0a04bf = 2131363007;
    public static int id_7f0a01c2 = 2131362242;
    public static int id_7f0a004c = 2131361868;
    public static int id_7f0a04c6 = 2131363014;
    public static int id_7f0a0358 = 2131362648;
    public static int id_7f0a0131 = 2131362097;
    public static int id_7f0a04c7 = 2131363015;
    public static int id_7f0a02b1 = 2131362481;
    public static int id_7f0a014a = 2131362122;
    public static int id_7f0a04ca = 2131363018;
    public static int id_7f0a00be = 2131361982;
    public static int id_7f0a04d2 = 2131363026;
    public static int id_7f0a01d8 = 2131362264;
    public static int id_7f0a0173 = 2131362163;
    public static int id_7f0a0388 = 2131362696;
    public static int id_7f0a04d4 = 2131363028;
    public static int id_7f0a038d = 2131362701;
    public static int id_7f0a04d5 = 2131363029;
    public static int id_7f0a006e = 2131361902;
    public static int id_7f0a038e = 2131362702;
    public static int id_7f0a04d9 = 2131363033;
    public static int id_7f0a0288 = 2131362440;
    public static int id_7f0a026c = 2131362412;
    public static int id_7f0a01e4 = 2131362276;
    public static int id_7f0a038f = 2131362703;
    public static int id_7f0a04dc = 2131363036;
    public static int id_7f0a01c5 = 2131362245;
    public static int id_7f0a0390 = 2131362704;
    public static int id_7f0a04de = 2131363038;
    public static int id_7f0a00b6 = 2131361974;
    public static int id_7f0a0309 = 2131362569;
    public static int id_7f0a0376 = 2131362678;
    public static int id_7f0a01d9 = 2131362265;
    public static int id_7f0a0398 = 2131362712;
    public static int id_7f0a04e5 = 2131363045;
    public static int id_7f0a0380 = 2131362688;
    public static int id_7f0a0399 = 2131362713;
    public static int id_7f0a04ef = 2131363055;
    public static int id_7f0a01b5 = 2131362229;
    public static int id_7f0a00bc = 2131361980;
    public static int id_7f0a0287 = 2131362439;
    public static int id_7f0a03b4 = 2131362740;
    public static int id_7f0a04f0 = 2131363056;
    public static int id_7f0a013d = 2131362109;
    public static int id_7f0a0246 = 2131362374;
    public static int id_7f0a00b8 = 2131361976;
    public static int id_7f0a03b5 = 2131362741;
    public static int id_7f0a04f8 = 2131363064;
    public static int id_7f0a023a = 2131362362;
    public static int id_7f0a03c2 = 2131362754;
    public static int id_7f0a04f9 = 2131363065;
    public static int id_7f0a030b = 2131362571;
    public static int id_7f0a03c3 = 2131362755;
    public static int id_7f0a04ff = 2131363071;
    public static int id_7f0a023f = 2131362367;
    public static int id_7f0a0157 = 2131362135;
    public static int id_7f0a00e3 = 2131362019;
    public static int id_7f0a03c4 = 2131362756;
    public static int id_7f0a050c = 2131363084;
    public static int id_7f0a02a7 = 2131362471;
    public static int id_7f0a00c2 = 2131361986;
    public static int id_7f0a03d0 = 2131362768;
    public static int id_7f0a050d = 2131363085;
    public static int id_7f0a03dc = 2131362780;
    public static int id_7f0a050e = 2131363086;
    public static int id_7f0a037c = 2131362684;
    public static int id_7f0a03dd = 2131362781;
    public static int id_7f0a050f = 2131363087;
    public static int id_7f0a032d = 2131362605;
    public static int id_7f0a03e4 = 2131362788;
    public static int id_7f0a0510 = 2131363088;
    public static int id_7f0a028e = 2131362446;
    public static int id_7f0a03e5 = 2131362789;
    public static int id_7f0a0511 = 2131363089;
    public static int id_7f0a0375 = 2131362677;
    public static int id_7f0a03e6 = 2131362790;
    public static int id_7f0a0512 = 2131363090;
    public static int id_7f0a0062 = 2131361890;
    public static int id_7f0a0132 = 2131362098;
    public static int id_7f0a03e7 = 2131362791;
    public static int id_7f0a0514 = 2131363092;
    public static int id_7f0a0144 = 2131362116;
    public static int id_7f0a01b7 = 2131362231;
    public static int id_7f0a03e8 = 2131362792;
    public static int id_7f0a0515 = 2131363093;
    public static int id_7f0a02de = 2131362526;
    public static int id_7f0a0083 = 2131361923;
    public static int id_7f0a01c6 = 2131362246;
    public static int id_7f0a0090 = 2131361936;
    public static int id_7f0a03e9 = 2131362793;
    public static int id_7f0a0517 = 2131363095;
    public static int id_7f0a032f = 2131362607;
    public static int id_7f0a0377 = 2131362679;
    public static int id_7f0a03ea = 2131362794;
    public static int id_7f0a0518 = 2131363096;
    public static int id_7f0a00ba = 2131361978;
    public static int id_7f0a011f = 2131362079;
    public static int id_7f0a00b7 = 2131361975;
    public static int id_7f0a03eb = 2131362795;
    public static int id_7f0a0519 = 2131363097;
    public static int id_7f0a01c7 = 2131362247;
    public static int id_7f0a026b = 2131362411;
    public static int id_7f0a01c3 = 2131362243;
    public static int id_7f0a03f1 = 2131362801;
    public static int id_7f0a051a = 2131363098;
    public static int id_7f0a00d7 = 2131362007;
    public static int id_7f0a01fb = 2131362299;
    public static int id_7f0a03f3 = 2131362803;
    public static int id_7f0a051f = 2131363103;
    public static int id_7f0a0211 = 2131362321;
    public static int id_7f0a03f4 = 2131362804;
    public static int id_7f0a0522 = 2131363106;
    public static int id_7f0a0133 = 2131362099;
    public static int id_7f0a022c = 2131362348;
	public static final int updateContractAction = ph.dranerex.tallano.R.id.updateContractAction;
}
