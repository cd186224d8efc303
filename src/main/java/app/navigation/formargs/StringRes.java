package app.navigation.formargs;

/**
 * The first read of any field initialises the whole class and assigns all 137 values at once.
 * Because the fields are not final, that read is a real field access rather than a number copied
 * in at compile time. A reassignment made later is seen by every reader after it.
 */
public final class StringRes {
    public static int string1 = 2132018486;
    public static int string2 = 2132018345;
    public static int string3 = 2132017192;
    public static int string4 = 2132017916;
    public static int string5 = 2132017199;
    public static int string6 = 2132017209;
    public static int string7 = 2132018487;
    public static int string8 = 2132018352;
    public static int string9 = 2132017482;
    public static int string10 = 2132018365;
    public static int string11 = 2132017196;
    public static int string12 = 2132017187;
    public static int string13 = 2132017510;
    public static int string14 = 2132018488;
    public static int string15 = 2132018320;
    public static int string16 = 2132018369;
    public static int string17 = 2132018489;
    public static int string18 = 2132018566;
    public static int string19 = 2132018357;
    public static int string20 = 2132018567;
    public static int string21 = 2132017926;
    public static int string22 = 2132017466;
    public static int string23 = 2132018568;
    public static int string24 = 2132017189;
    public static int string25 = 2132017197;
    public static int string26 = 2132018569;
    /**
     * string27 holds the lowest value in this table, 2132017186, yet comes after string1 at
     * 2132018486. Field numbers carry no ordering.
     */
    public static int string27 = 2132017186;
    public static int string28 = 2132018570;
    public static int string29 = 2132017477;
    public static int string30 = 2132018571;
    public static int string31 = 2132017500;
    public static int string32 = 2132018572;
    /**
     * string32 holds the largest value in any table here, 2132018572. That is 15,465,075 below
     * Integer.MAX_VALUE (2147483647), so every value stays a positive int.
     */
    public static int string33 = 2132018332;
    public static int string34 = 2132018333;
    public static int string35 = 2132018338;
    public static int string36 = 2132017487;
    public static int string37 = 2132017490;
    public static int string38 = 2132017594;
    public static int string39 = 2132018316;
    public static int string40 = 2132018344;
    public static int string41 = 2132018335;
    public static int string42 = 2132017927;
    public static int string43 = 2132017485;
    public static int string44 = 2132017496;
    public static int string45 = 2132017920;
    public static int string46 = 2132017589;
    public static int string47 = 2132017509;
    public static int string48 = 2132017193;
    public static int string49 = 2132017194;
    public static int string50 = 2132018309;
    public static int string51 = 2132017917;
    public static int string52 = 2132017502;
    public static int string53 = 2132017190;
    public static int string54 = 2132017494;
    public static int string55 = 2132017592;
    public static int string56 = 2132017188;
    public static int string57 = 2132018360;
    public static int string58 = 2132017497;
    public static int string59 = 2132018337;
    public static int string60 = 2132017507;
    public static int string61 = 2132017476;
    public static int string62 = 2132017598;
    public static int string63 = 2132017511;
    public static int string64 = 2132018383;
    public static int string65 = 2132018384;
    public static int string66 = 2132017195;
    public static int string67 = 2132018386;
    public static int string68 = 2132018318;
    public static int string69 = 2132018315;
    public static int string70 = 2132017712;
    public static int string71 = 2132018388;
    public static int string72 = 2132017595;
    public static int string73 = 2132018389;
    public static int string74 = 2132017467;
    public static int string75 = 2132018342;
    public static int string76 = 2132018362;
    public static int string77 = 2132017599;
    public static int string78 = 2132018390;
    public static int string79 = 2132018374;
    public static int string80 = 2132018391;
    public static int string81 = 2132017590;
    public static int string82 = 2132017471;
    public static int string83 = 2132018317;
    public static int string84 = 2132018396;
    public static int string85 = 2132017501;
    public static int string86 = 2132017925;
    public static int string87 = 2132017469;
    public static int string88 = 2132018397;
    public static int string89 = 2132017923;
    public static int string90 = 2132018398;
    public static int string91 = 2132018343;
    public static int string92 = 2132018399;
    public static int string93 = 2132017924;
    public static int string94 = 2132017508;
    public static int string95 = 2132017484;
    public static int string96 = 2132018400;
    public static int string97 = 2132018336;
    public static int string98 = 2132017478;
    public static int string99 = 2132018401;
    public static int string100 = 2132018402;
    public static int string101 = 2132018372;
    public static int string102 = 2132018405;
    public static int string103 = 2132018350;
    public static int string104 = 2132018421;
    public static int string105 = 2132018334;
    public static int string106 = 2132018422;
    public static int string107 = 2132018361;
    public static int string108 = 2132018423;
    public static int string109 = 2132017191;
    public static int string110 = 2132017498;
    public static int string111 = 2132018447;
    public static int string112 = 2132017506;
    public static int string113 = 2132017591;
    public static int string114 = 2132018452;
    public static int string115 = 2132018340;
    public static int string116 = 2132017198;
    public static int string117 = 2132017596;
    public static int string118 = 2132017460;
    public static int string119 = 2132018453;
    public static int string120 = 2132018351;
    public static int string121 = 2132018363;
    public static int string122 = 2132018454;
    public static int string123 = 2132017470;
    public static int string124 = 2132017495;
    public static int string125 = 2132017468;
    public static int string126 = 2132018482;
    public static int string127 = 2132017597;
    public static int string128 = 2132018314;
    public static int string129 = 2132017593;
    public static int string130 = 2132018483;
    public static int string131 = 2132017479;
    public static int string132 = 2132017714;
    public static int string133 = 2132018484;
    public static int string134 = 2132017919;
    public static int string135 = 2132018485;
    public static int string136 = 2132017499;
    public static int string137 = 2132017922;
    public static final int primaryTitle = ph.dranerex.tallano.R.string.primaryTitle;
    public static final int secondaryTitle = ph.dranerex.tallano.R.string.secondaryTitle;
    public static final int primarySubtitle = ph.dranerex.tallano.R.string.primarySubtitle;
    public static final int secondarySubtitle = ph.dranerex.tallano.R.string.secondarySubtitle;
    public static final int currentAccount = ph.dranerex.tallano.R.string.currentAccount;
    public static final int savingsAccount = ph.dranerex.tallano.R.string.savingsAccount;
    public static final int defaultText = ph.dranerex.tallano.R.string.defaultText;
    public static final int monthlyProcessingFeeFormat = ph.dranerex.tallano.R.string.monthlyProcessingFeeFormat;
    public static final int CAMERA_INSTRUCTION_ADDRESS_PROOF_DESCRIPTION = ph.dranerex.tallano.R.string.CAMERA_INSTRUCTION_ADDRESS_PROOF_DESCRIPTION;
    public static final int ATTACH_ADDRESS_PROOF_SUBTITLE = ph.dranerex.tallano.R.string.ATTACH_ADDRESS_PROOF_SUBTITLE;
    public static final int updateBirthplaceTitle = ph.dranerex.tallano.R.string.updateBirthplaceTitle;
    public static final int provinces = ph.dranerex.tallano.R.string.provinces;
    public static final int cities = ph.dranerex.tallano.R.string.cities;
    public static final int barangays = ph.dranerex.tallano.R.string.barangays;
}
