/*
 * Holds shared numeric tables and no behaviour: several hundred int fields that each give a
 * zero-based position, and int[] fields that each list values in a fixed order. A value is read by
 * indexing an array with a position. A position therefore only means something together with the
 * array it was chosen for, and it must be below that array's length. Every member is public,
 * static and non-final, and the arrays are built once when the class is initialized and shared by
 * all readers, so assigning a field or writing an element changes what every later read returns.
 * Index fields without an initializer hold 0.
 */
package app.res;

// Styleable attribute id arrays and the attribute indices into them.
public final class ResourceIds {
    /**
     * Being non-final, this is not a constant variable in the language's sense, so each read
     * fetches the field's current value rather than a value fixed where it is used. Position 23
     * needs an array of at least 24 entries. Against styleable001, which has 29, it selects
     * 2130969597, while against a one-entry array such as styleable002 it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int attrIndex001=23;
    public static int attrIndex002=14;
    /**
     * No initializer, so the field holds the default 0 and selects the first entry of whatever
     * array it is used with. That is the only position a one-entry array such as styleable003
     * accepts, and even 0 throws ArrayIndexOutOfBoundsException on the empty styleable004 and
     * styleable014.
     */
    public static int attrIndex003;
    public static int attrIndex004=19;
    public static int attrIndex005=12;
    /**
     * Position 1 needs at least two entries. In styleable006 it yields 2130969229, the second and
     * last of its values, while in styleable025 or styleable047, which hold one value each, it is
     * out of range.
     */
    public static int attrIndex006=1;
    /**
     * Holds the same 12 as attrIndex005, but the two are distinct static variables, so reassigning
     * one leaves the other at 12. In styleable001, position 12 holds 2130969048, which is the
     * single value of styleable047 and sits at position 0 there.
     */
    public static int attrIndex007=12;
    public static int attrIndex008=20;
    public static int attrIndex009=15;
    public static int attrIndex010=2;
    public static int attrIndex011=3;
    public static int attrIndex012=24;
    public static int attrIndex013=15;
    public static int attrIndex014=1;
    public static int attrIndex015=20;
    public static int attrIndex016;
    public static int attrIndex017=13;
    public static int attrIndex018=2;
    public static int attrIndex019=13;
    public static int attrIndex020=21;
    public static int attrIndex021;
    public static int attrIndex022=18;
    public static int attrIndex023=12;
    public static int attrIndex024=25;
    public static int attrIndex025=16;
    public static int attrIndex026=2;
    public static int attrIndex027=21;
    public static int attrIndex028=1;
    public static int attrIndex029=14;
    public static int attrIndex030=3;
    public static int attrIndex031=14;
    public static int attrIndex032=22;
    public static int attrIndex033=1;
    public static int attrIndex034=3;
    public static int attrIndex035=26;
    public static int attrIndex036=17;
    public static int attrIndex037=2;
    public static int attrIndex038=15;
    public static int attrIndex039=4;
    public static int attrIndex040=15;
    public static int attrIndex041=23;
    public static int attrIndex042=2;
    public static int attrIndex043=27;
    public static int attrIndex044=18;
    public static int attrIndex045;
    public static int attrIndex046=3;
    public static int attrIndex047=16;
    public static int attrIndex048=5;
    public static int attrIndex049=16;
    public static int attrIndex050=24;
    public static int attrIndex051=19;
    public static int attrIndex052=28;
    public static int attrIndex053=19;
    public static int attrIndex054=1;
    public static int attrIndex055=4;
    public static int attrIndex056=17;
    public static int attrIndex057=6;
    public static int attrIndex058=17;
    public static int attrIndex059=25;
    public static int attrIndex060=8;
    public static int attrIndex061=5;
    public static int attrIndex062=29;
    public static int attrIndex063=20;
    public static int attrIndex064=2;
    public static int attrIndex065=18;
    public static int attrIndex066=9;
    public static int attrIndex067=18;
    public static int attrIndex068=26;
    public static int attrIndex069;
    public static int attrIndex070=30;
    public static int attrIndex071=21;
    public static int attrIndex072=3;
    public static int attrIndex073;
    public static int attrIndex074=19;
    public static int attrIndex075=10;
    public static int attrIndex076=19;
    public static int attrIndex077=27;
    public static int attrIndex078=31;
    public static int attrIndex079=22;
    public static int attrIndex080=1;
    public static int attrIndex081=20;
    public static int attrIndex082=20;
    public static int attrIndex083=28;
    public static int attrIndex084=1;
    public static int attrIndex085=32;
    public static int attrIndex086=23;
    public static int attrIndex087=1;
    public static int attrIndex088=21;
    public static int attrIndex089=2;
    public static int attrIndex090=21;
    public static int attrIndex091=29;
    public static int attrIndex092=5;
    public static int attrIndex093=33;
    public static int attrIndex094=2;
    public static int attrIndex095;
    public static int attrIndex096=22;
    public static int attrIndex097=3;
    public static int attrIndex098=22;
    public static int attrIndex099=30;
    public static int attrIndex100=4;
    public static int attrIndex101=5;
    public static int attrIndex102=34;
    public static int attrIndex103;
    public static int attrIndex104=3;
    public static int attrIndex105=1;
    public static int attrIndex106=23;
    public static int attrIndex107=4;
    public static int attrIndex108=23;
    public static int attrIndex109=31;
    public static int attrIndex110=10;
    public static int attrIndex111=19;
    public static int attrIndex112;
    public static int attrIndex113=35;
    public static int attrIndex114=1;
    public static int attrIndex115=4;
    public static int attrIndex116=24;
    public static int attrIndex117=5;
    public static int attrIndex118=24;
    public static int attrIndex119=32;
    public static int attrIndex120=14;
    public static int attrIndex121=7;
    public static int attrIndex122=36;
    public static int attrIndex123=5;
    public static int attrIndex124=25;
    public static int attrIndex125=6;
    public static int attrIndex126=25;
    public static int attrIndex127=33;
    public static int attrIndex128=9;
    public static int attrIndex129=37;
    public static int attrIndex130=7;
    public static int attrIndex131;
    public static int attrIndex132=26;
    public static int attrIndex133=26;
    public static int attrIndex134=34;
    public static int attrIndex135=1;
    public static int attrIndex136=3;
    public static int attrIndex137=39;
    public static int attrIndex138=8;
    public static int attrIndex139=1;
    public static int attrIndex140=27;
    public static int attrIndex141=35;
    public static int attrIndex142=14;
    public static int attrIndex143=11;
    public static int attrIndex144=40;
    public static int attrIndex145=9;
    public static int attrIndex146=2;
    public static int attrIndex147=28;
    public static int attrIndex148;
    public static int attrIndex149=36;
    public static int attrIndex150=41;
    public static int attrIndex151=10;
    public static int attrIndex152=31;
    public static int attrIndex153;
    public static int attrIndex154=1;
    public static int attrIndex155=37;
    public static int attrIndex156;
    public static int attrIndex157=32;
    public static int attrIndex158=1;
    public static int attrIndex159=2;
    public static int attrIndex160=38;
    public static int attrIndex161;
    public static int attrIndex162;
    public static int attrIndex163=1;
    public static int attrIndex164=33;
    public static int attrIndex165=2;
    public static int attrIndex166=3;
    public static int attrIndex167=39;
    public static int attrIndex168=1;
    public static int attrIndex169=7;
    public static int attrIndex170=1;
    public static int attrIndex171;
    public static int attrIndex172=1;
    public static int attrIndex173=2;
    public static int attrIndex174=34;
    public static int attrIndex175=3;
    public static int attrIndex176=4;
    public static int attrIndex177=40;
    public static int attrIndex178=2;
    public static int attrIndex179=1;
    public static int attrIndex180=2;
    public static int attrIndex181=35;
    public static int attrIndex182=4;
    public static int attrIndex183=5;
    public static int attrIndex184=41;
    public static int attrIndex185=17;
    public static int attrIndex186=3;
    public static int attrIndex187=2;
    public static int attrIndex188=3;
    public static int attrIndex189=5;
    public static int attrIndex190=6;
    /**
     * Position 42 is one past the end of styleable030, whose 42 entries run from 0 to 41, so there
     * it throws ArrayIndexOutOfBoundsException. The 41 held by attrIndex150 and attrIndex184
     * selects that array's last value, 2130969860. Lengths have to be checked against the specific
     * array, not assumed from a neighbouring one.
     */
    public static int attrIndex191=42;
    public static int attrIndex192=20;
    public static int attrIndex193=2;
    public static int attrIndex194=4;
    public static int attrIndex195=3;
    public static int attrIndex196=4;
    public static int attrIndex197;
    public static int attrIndex198=6;
    public static int attrIndex199=7;
    public static int attrIndex200=43;
    public static int attrIndex201=9;
    public static int attrIndex202=9;
    public static int attrIndex203=5;
    public static int attrIndex204=4;
    public static int attrIndex205=5;
    public static int attrIndex206=1;
    public static int attrIndex207=7;
    public static int attrIndex208=8;
    public static int attrIndex209=44;
    public static int attrIndex210;
    public static int attrIndex211=6;
    public static int attrIndex212=6;
    public static int attrIndex213=2;
    public static int attrIndex214=8;
    public static int attrIndex215=9;
    public static int attrIndex216=45;
    public static int attrIndex217=23;
    public static int attrIndex218=13;
    public static int attrIndex219;
    public static int attrIndex220;
    public static int attrIndex221=7;
    public static int attrIndex222=3;
    public static int attrIndex223=9;
    public static int attrIndex224=10;
    public static int attrIndex225=46;
    public static int attrIndex226;
    public static int attrIndex227=1;
    public static int attrIndex228;
    public static int attrIndex229=8;
    public static int attrIndex230=4;
    public static int attrIndex231=12;
    public static int attrIndex232=47;
    public static int attrIndex233=1;
    public static int attrIndex234=1;
    public static int attrIndex235=9;
    public static int attrIndex236;
    public static int attrIndex237=14;
    public static int attrIndex238=48;
    public static int attrIndex239=2;
    public static int attrIndex240=25;
    public static int attrIndex241;
    public static int attrIndex242=2;
    public static int attrIndex243;
    public static int attrIndex244=2;
    public static int attrIndex245=49;
    public static int attrIndex246=20;
    public static int attrIndex247=1;
    public static int attrIndex248=1;
    public static int attrIndex249=3;
    public static int attrIndex250;
    public static int attrIndex251;
    public static int attrIndex252=50;
    public static int attrIndex253=6;
    public static int attrIndex254=12;
    public static int attrIndex255=23;
    public static int attrIndex256=24;
    public static int attrIndex257=2;
    public static int attrIndex258;
    public static int attrIndex259=2;
    public static int attrIndex260=4;
    public static int attrIndex261=1;
    public static int attrIndex262=51;
    public static int attrIndex263=3;
    public static int attrIndex264=1;
    public static int attrIndex265=3;
    public static int attrIndex266=5;
    public static int attrIndex267=2;
    public static int attrIndex268;
    public static int attrIndex269;
    public static int attrIndex270=52;
    public static int attrIndex271=15;
    public static int attrIndex272=1;
    public static int attrIndex273=4;
    public static int attrIndex274=4;
    public static int attrIndex275=6;
    public static int attrIndex276=3;
    public static int attrIndex277=1;
    public static int attrIndex278=53;
    public static int attrIndex279=6;
    public static int attrIndex280=7;
    public static int attrIndex281=8;
    public static int attrIndex282=5;
    public static int attrIndex283;
    public static int attrIndex284=5;
    public static int attrIndex285=4;
    public static int attrIndex286;
    public static int attrIndex287;
    public static int attrIndex288=2;
    public static int attrIndex289=54;
    public static int attrIndex290=5;
    public static int attrIndex291=6;
    public static int attrIndex292=1;
    public static int attrIndex293=6;
    public static int attrIndex294;
    public static int attrIndex295=5;
    public static int attrIndex296=3;
    public static int attrIndex297=55;
    public static int attrIndex298=13;
    public static int attrIndex299=7;
    public static int attrIndex300=2;
    public static int attrIndex301=7;
    public static int attrIndex302=1;
    public static int attrIndex303=6;
    public static int attrIndex304;
    public static int attrIndex305;
    public static int attrIndex306=4;
    public static int attrIndex307=56;
    public static int attrIndex308=6;
    public static int attrIndex309=10;
    public static int attrIndex310=8;
    public static int attrIndex311=8;
    public static int attrIndex312=2;
    public static int attrIndex313=7;
    public static int attrIndex314=1;
    public static int attrIndex315=5;
    public static int attrIndex316=57;
    public static int attrIndex317=8;
    public static int attrIndex318=2;
    public static int attrIndex319=9;
    public static int attrIndex320;
    public static int attrIndex321=9;
    public static int attrIndex322=3;
    public static int attrIndex323=11;
    public static int attrIndex324=2;
    public static int attrIndex325=6;
    public static int attrIndex326=58;
    public static int attrIndex327=10;
    public static int attrIndex328=1;
    public static int attrIndex329=10;
    public static int attrIndex330=4;
    public static int attrIndex331=12;
    public static int attrIndex332=7;
    public static int attrIndex333=59;
    public static int attrIndex334=3;
    public static int attrIndex335=11;
    public static int attrIndex336=2;
    public static int attrIndex337=11;
    public static int attrIndex338=5;
    public static int attrIndex339;
    public static int attrIndex340;
    public static int attrIndex341=8;
    public static int attrIndex342=60;
    public static int attrIndex343=16;
    public static int attrIndex344=12;
    public static int attrIndex345=3;
    public static int attrIndex346=12;
    public static int attrIndex347=6;
    public static int attrIndex348;
    public static int attrIndex349=1;
    public static int attrIndex350=1;
    public static int attrIndex351=1;
    public static int attrIndex352=9;
    public static int attrIndex353=61;
    public static int attrIndex354=6;
    public static int attrIndex355=13;
    public static int attrIndex356=4;
    public static int attrIndex357=15;
    public static int attrIndex358=7;
    public static int attrIndex359=1;
    public static int attrIndex360=2;
    public static int attrIndex361=2;
    public static int attrIndex362=2;
    public static int attrIndex363=10;
    public static int attrIndex364=64;
    public static int attrIndex365=21;
    public static int attrIndex366=14;
    public static int attrIndex367=5;
    public static int attrIndex368=16;
    public static int attrIndex369=8;
    public static int attrIndex370=2;
    public static int attrIndex371=3;
    public static int attrIndex372=3;
    public static int attrIndex373=3;
    public static int attrIndex374=11;
    public static int attrIndex375=65;
    public static int attrIndex376=3;
    public static int attrIndex377=15;
    public static int attrIndex378=6;
    public static int attrIndex379=9;
    public static int attrIndex380=3;
    public static int attrIndex381=4;
    public static int attrIndex382=4;
    public static int attrIndex383=4;
    public static int attrIndex384=12;
    public static int attrIndex385=66;
    public static int attrIndex386=8;
    public static int attrIndex387=16;
    public static int attrIndex388=16;
    public static int attrIndex389=7;
    public static int attrIndex390;
    public static int attrIndex391=10;
    public static int attrIndex392=4;
    public static int attrIndex393=5;
    public static int attrIndex394=5;
    public static int attrIndex395=5;
    public static int attrIndex396=13;
    public static int attrIndex397=67;
    public static int attrIndex398=11;
    public static int attrIndex399=1;
    public static int attrIndex400=21;
    public static int attrIndex401=4;
    public static int attrIndex402=17;
    public static int attrIndex403=8;
    public static int attrIndex404=11;
    /**
     * attrIndex405 through attrIndex408 all hold 6. They are four independent variables, so equal
     * values do not tie them together, and a change to one leaves the other three at 6.
     */
    public static int attrIndex405=6;
    public static int attrIndex406=6;
    public static int attrIndex407=6;
    public static int attrIndex408=6;
    public static int attrIndex409=14;
    public static int attrIndex410=68;
    public static int attrIndex411=17;
    public static int attrIndex412=18;
    public static int attrIndex413=9;
    public static int attrIndex414;
    public static int attrIndex415=12;
    public static int attrIndex416=7;
    public static int attrIndex417=7;
    public static int attrIndex418=7;
    public static int attrIndex419=7;
    public static int attrIndex420=15;
    public static int attrIndex421=69;
    public static int attrIndex422;
    public static int attrIndex423=7;
    public static int attrIndex424=19;
    public static int attrIndex425=10;
    public static int attrIndex426=1;
    public static int attrIndex427=13;
    public static int attrIndex428=8;
    public static int attrIndex429=8;
    public static int attrIndex430=8;
    public static int attrIndex431=8;
    public static int attrIndex432=16;
    public static int attrIndex433=70;
    public static int attrIndex434=22;
    public static int attrIndex435=18;
    public static int attrIndex436=20;
    public static int attrIndex437=11;
    public static int attrIndex438=14;
    public static int attrIndex439=9;
    public static int attrIndex440=9;
    public static int attrIndex441=9;
    public static int attrIndex442=9;
    public static int attrIndex443=17;
    public static int attrIndex444=71;
    public static int attrIndex445=26;
    public static int attrIndex446=21;
    public static int attrIndex447=12;
    public static int attrIndex448=15;
    public static int attrIndex449=10;
    public static int attrIndex450=10;
    public static int attrIndex451=10;
    public static int attrIndex452=18;
    public static int attrIndex453=72;
    public static int attrIndex454=2;
    public static int attrIndex455=22;
    public static int attrIndex456=13;
    public static int attrIndex457=16;
    public static int attrIndex458=11;
    public static int attrIndex459;
    public static int attrIndex460=11;
    public static int attrIndex461=19;
    /**
     * The largest position among the index fields, one above the 72 in attrIndex453. It fits only
     * arrays with at least 74 entries, such as styleable019, which runs past 100. Against
     * styleable001's 29 entries or styleable030's 42 it throws ArrayIndexOutOfBoundsException.
     */
    public static int attrIndex462=73;
    public static int attrIndex463=4;
    /**
     * The last index field. Position 4 needs at least five entries: styleable005, which has six,
     * yields 2130969756 there, while the three-entry styleable143 does not reach it.
     */
    public static int attrIndex464=4;
    /**
     * Holds 29 entries, positions 0 to 28, listed in ascending order with no repeats; position 0
     * is 2130968668 and position 28 is 2130969909. Positions are counted from the start, so
     * inserting or removing one value here would shift every later entry. Each position chosen for
     * this array would then select a different value.
     */
    public static int[] styleable001={2130968668, 2130968675, 2130968676, 2130968930, 2130968931, 2130968932, 2130968933,
            2130968934, 2130968935, 2130968976, 2130969014, 2130969015, 2130969048, 2130969183, 2130969191, 2130969197,
            2130969198, 2130969202, 2130969222, 2130969245, 2130969372, 2130969530, 2130969589, 2130969597, 2130969598,
            2130969752, 2130969756, 2130969895, 2130969909};
    /**
     * Holds one entry, so position 0 is the only valid index, and any index field holding 1 or
     * more throws on it. The same value reappears at position 0 of styleable044, styleable069 and
     * styleable102.
     */
    public static int[] styleable002={16842931};
    /**
     * The value 16843071 sits at position 0 here and in styleable027, but at position 11 of
     * styleable039 and position 16 of styleable040. This is why a position is tied to one array
     * and cannot be carried to another array that shares the value.
     */
    public static int[] styleable003={16843071};
    /**
     * Empty, with length 0, so a loop over it runs no iterations and every index, 0 included,
     * throws ArrayIndexOutOfBoundsException. It is a distinct object from the empty styleable014,
     * so the two compare unequal with == even though Arrays.equals reports them equal.
     */
    public static int[] styleable004=new int[0];
    /**
     * Holds six entries whose first two values match positions 0 and 1 of styleable001, so those
     * positions read the same in both. From position 2 on they part, with 2130968844 here against
     * 2130968676 there.
     */
    public static int[] styleable005={2130968668, 2130968675, 2130968844, 2130969183, 2130969756, 2130969909};
    public static int[] styleable006={2130969077, 2130969229};
    public static int[] styleable007={16842994, 2130968752, 2130968755, 2130969361, 2130969362, 2130969525, 2130969688,
            2130969696};
    /**
     * Holds the same six values in the same order as styleable124, yet the two are separate
     * arrays. Writing an element of one leaves the other unchanged, and == between them is false.
     */
    public static int[] styleable008={16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * The value 16843161 is the second and last entry here, at position 1. It is position 0 of
     * styleable010 and the only value of styleable125, so the same value needs index 1 in one
     * array and 0 in the others.
     */
    public static int[] styleable009={16842960, 16843161};
    public static int[] styleable010={16843161, 16843849, 16843850, 16843851};
    /**
     * Holds nine entries, three in the 16.8 million range before six above 2.13 billion.
     * 2130969048 sits at position 3 here, a fourth position for that value after position 12 of
     * styleable001, 2 of styleable022 and 1 of styleable048.
     */
    public static int[] styleable011={16842964, 16843919, 16844096, 2130969048, 2130969078, 2130969350, 2130969351,
            2130969352, 2130969742};
    public static int[] styleable012={2130969733, 2130969734, 2130969738, 2130969739};
    public static int[] styleable013={2130969346, 2130969347, 2130969348};
    public static int[] styleable014=new int[0];
    public static int[] styleable015={16843033, 2130969720, 2130969892, 2130969893};
    public static int[] styleable016={16843074, 2130969885, 2130969886, 2130969887};
    public static int[] styleable017={16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static int[] styleable018={16842804, 2130968661, 2130968662, 2130968663, 2130968664, 2130968665, 2130969028,
            2130969029, 2130969030, 2130969031, 2130969033, 2130969034, 2130969035, 2130969036, 2130969052, 2130969112,
            2130969148, 2130969158, 2130969274, 2130969354, 2130969800, 2130969855};
    /**
     * A long list, well over 100 entries: two values in the 16.8 million range followed by an
     * ascending run above 2.13 billion. Large positions such as the 73 in attrIndex462 need an
     * array of this size. Because the reference is public and shared, reordering or sorting it in
     * place from any caller would change what every such position selects.
     */
    public static int[] styleable019={16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
            2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
            2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611,
            2130968617, 2130968620, 2130968621, 2130968622, 2130968623, 2130968659, 2130968725, 2130968744, 2130968745,
            2130968746, 2130968747, 2130968748, 2130968757, 2130968758, 2130968786, 2130968797, 2130968857, 2130968858,
            2130968860, 2130968862, 2130968863, 2130968864, 2130968865, 2130968890, 2130968892, 2130968914, 2130968945,
            2130969011, 2130969012, 2130969013, 2130969017, 2130969022, 2130969041, 2130969042, 2130969045, 2130969046,
            2130969047, 2130969197, 2130969215, 2130969357, 2130969358, 2130969359, 2130969360, 2130969363, 2130969364,
            2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969559, 2130969560,
            2130969561, 2130969588, 2130969590, 2130969606, 2130969608, 2130969609, 2130969610, 2130969638, 2130969641,
            2130969642, 2130969643, 2130969707, 2130969708, 2130969764, 2130969823, 2130969825, 2130969826, 2130969827,
            2130969829, 2130969830, 2130969831, 2130969832, 2130969843, 2130969844, 2130969912, 2130969913, 2130969915,
            2130969916, 2130969960, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979, 2130969980,
            2130969981, 2130969982, 2130969983};
    /**
     * Holds 27 entries, all above 2.13 billion. The values in this class stay below
     * Integer.MAX_VALUE, 2147483647, so they fit an int without wrapping. Even 2130969986 in
     * styleable077 leaves only 16,513,661 of headroom, so arithmetic that adds more than that to
     * it overflows to a negative number.
     */
    public static int[] styleable020={2130968657, 2130968669, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683,
            2130968685, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693,
            2130968694, 2130968695, 2130969199, 2130969200, 2130969273, 2130969455, 2130969459, 2130969537, 2130969539,
            2130969958, 2130969959};
    public static int[] styleable021={16843065, 2130969188, 2130969223, 2130969228, 2130969469, 2130969680, 2130969682,
            2130969925, 2130969928, 2130969935};
    public static int[] styleable022={2130968619, 2130968677, 2130969048, 2130969096, 2130969097, 2130969098, 2130969099,
            2130969100, 2130969101, 2130969102, 2130969192, 2130969464, 2130969529, 2130969550, 2130969552, 2130969553,
            2130969620};
    public static int[] styleable023={16843072, 2130968920, 2130969239, 2130969647, 2130969655};
    public static int[] styleable024={16843039, 16843040, 16843840, 2130968677, 2130968711, 2130968712, 2130968713,
            2130968714, 2130968715, 2130968717, 2130968718, 2130968719, 2130968720, 2130969165, 2130969401, 2130969402,
            2130969403, 2130969550, 2130969552, 2130969553, 2130969557, 2130969647, 2130969655, 2130969679};
    public static int[] styleable025={2130968624};
    public static int[] styleable026={2130969604, 2130969678};
    public static int[] styleable027={16843071, 16843072, 2130968761, 2130968762, 2130968763, 2130968765, 2130968766,
            2130968767, 2130968936, 2130968937, 2130968939, 2130968940, 2130968942};
    /**
     * Its eleven values are consecutive integers, so position i holds 2130968769 plus i; for
     * example, position 4 is 2130968773. That shortcut holds only while the run stays unbroken,
     * and styleable130 shows a run that does not.
     */
    public static int[] styleable028={2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775,
            2130968776, 2130968777, 2130968778, 2130968779};
    public static int[] styleable029={16843016, 2130968783, 2130968784, 2130968785};
    public static int[] styleable030={16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968789,
            2130968790, 2130968794, 2130968795, 2130968798, 2130968799, 2130968800, 2130968802, 2130968803, 2130968804,
            2130968805, 2130968806, 2130968807, 2130968808, 2130968813, 2130968814, 2130968815, 2130968817, 2130968837,
            2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130969064, 2130969189, 2130969203,
            2130969207, 2130969623, 2130969647, 2130969655, 2130969685, 2130969845, 2130969860};
    public static int[] styleable031={2130968788, 2130968809, 2130968810, 2130968811, 2130969644, 2130969697, 2130969698};
    public static int[] styleable032={2130969224, 2130969226, 2130969227};
    public static int[] styleable033={2130968833, 2130968836};
    public static int[] styleable034={2130968834, 2130969433, 2130969645};
    public static int[] styleable035={2130968848, 2130968849, 2130968850, 2130968943, 2130969080, 2130969081, 2130969082,
            2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969095, 2130969160, 2130969458, 2130969632,
            2130969634, 2130969743, 2130969895, 2130969897, 2130969898, 2130969905, 2130969908, 2130969911};
    public static int[] styleable036={2130969284, 2130969285};
    public static int[] styleable037={16843173, 16843551, 16844359, 2130968626, 2130969269};
    public static int[] styleable038={16843015, 2130968749, 2130968759, 2130968760};
    /**
     * Shares its first 13 values, positions 0 to 12, with styleable042. styleable042 then inserts
     * 16843189 and 16843190, so 16843551 is at position 13 here and at 15 there, and later shared
     * values sit at shifted positions too.
     */
    public static int[] styleable039={16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968633,
            2130968706, 2130968707, 2130968708, 2130968781, 2130968925, 2130968926, 2130969027, 2130969128, 2130969129,
            2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138,
            2130969139, 2130969140, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969179, 2130969286,
            2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295,
            2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304,
            2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313,
            2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322,
            2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331,
            2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341,
            2130969344, 2130969349, 2130969519, 2130969520, 2130969568, 2130969575, 2130969581, 2130969599, 2130969600,
            2130969601, 2130969938, 2130969940, 2130969942, 2130969965};
    /**
     * Begins with the same 16842948 as styleable039, but then lists 16842965 to 16842969 at
     * positions 1 to 5, which styleable039 lacks. The two arrays' positions therefore diverge from
     * position 1 on.
     */
    public static int[] styleable040={16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968706, 2130968707, 2130968708, 2130968781,
            2130968822, 2130968823, 2130968824, 2130968825, 2130968826, 2130968922, 2130968925, 2130968926, 2130969128,
            2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137,
            2130969138, 2130969139, 2130969140, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969179,
            2130969278, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293,
            2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302,
            2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311,
            2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320,
            2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329,
            2130969330, 2130969331, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339,
            2130969340, 2130969341, 2130969344, 2130969345, 2130969349};
    public static int[] styleable041={2130968928, 2130969580};
    public static int[] styleable042={16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968630, 2130968633, 2130968706, 2130968707, 2130968708, 2130968781, 2130968921, 2130968925, 2130968926,
            2130969009, 2130969027, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133, 2130969134,
            2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969142, 2130969143, 2130969144,
            2130969145, 2130969146, 2130969179, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291,
            2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300,
            2130969301, 2130969302, 2130969303, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310,
            2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319,
            2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969328, 2130969329,
            2130969330, 2130969331, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339,
            2130969340, 2130969341, 2130969344, 2130969349, 2130969519, 2130969520, 2130969568, 2130969575, 2130969581,
            2130969601, 2130969731, 2130969940, 2130969942};
    public static int[] styleable043={2130969268, 2130969741};
    public static int[] styleable044={16842931, 2130969281, 2130969282, 2130969283, 2130969332, 2130969342, 2130969343};
    public static int[] styleable045={2130968656, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975,
            2130968977, 2130968978, 2130968979, 2130969466};
    public static int[] styleable046={2130968653, 2130968654, 2130968705, 2130968856, 2130969032, 2130969164, 2130969706,
            2130969866};
    /**
     * The single value 2130969048, which also appears at differing positions in styleable001,
     * styleable011, styleable022 and styleable048. Only index 0 is in range here.
     */
    public static int[] styleable047={2130969048};
    public static int[] styleable048={2130968847, 2130969048, 2130969088, 2130969089, 2130969189, 2130969685, 2130969689};
    public static int[] styleable049={2130968709, 2130968710};
    public static int[] styleable050={16842766, 2130968677, 2130968678, 2130968724, 2130969048, 2130969064, 2130969103,
            2130969104, 2130969189, 2130969201, 2130969457, 2130969595, 2130969623, 2130969647, 2130969655, 2130969685,
            2130969954};
    /**
     * Holds only the first value of styleable049, so position 0 agrees between the two. Position
     * 1, valid in styleable049 as 2130968710, is out of range here.
     */
    public static int[] styleable051={2130968709};
    public static int[] styleable052={2130969256, 2130969355};
    /**
     * Another run of consecutive integers: seven values from 2130969150, so position 6 is
     * 2130969156.
     */
    public static int[] styleable053={2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156};
    public static int[] styleable054={16844082, 16844083, 16844095, 16844143, 16844144, 2130969147, 2130969157, 2130969158,
            2130969159, 2130969947};
    public static int[] styleable055={16843017, 16843264, 2130969162};
    /**
     * Holds three entries whose first and last match the two of styleable057. 16842961 is at
     * position 2 here but 1 there, because this array adds 16842960 in between.
     */
    public static int[] styleable056={16842755, 16842960, 16842961};
    public static int[] styleable057={16842755, 16842961};
    public static int[] styleable058={16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static int[] styleable059={16843173, 16844052};
    public static int[] styleable060={2130968628, 2130968721, 2130968743, 2130968944, 2130968965, 2130969216, 2130969217,
            2130969218, 2130969219, 2130969548, 2130969625, 2130969626, 2130969628, 2130969967};
    public static int[] styleable061={2130969401, 2130969402, 2130969403, 2130969550, 2130969552, 2130969553, 2130969555,
            2130969557};
    public static int[] styleable062={16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968969, 2130969163, 2130969519, 2130969521, 2130969938, 2130969940,
            2130969942};
    /**
     * Has 21 entries, the same length as styleable065, and is identical to it through position 15.
     * From position 16 they differ: 2130969969 here against 2130969968 there, and this array's
     * positions 16 to 19 reappear at 17 to 20 in styleable065. Equal lengths and a shared prefix
     * do not let an index taken for one array be used on the other.
     */
    public static int[] styleable063={16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968969, 2130969163, 2130969519, 2130969521, 2130969940, 2130969942, 2130969969, 2130969970,
            2130969971, 2130969972, 2130969973};
    public static int[] styleable064={2130968969, 2130969027, 2130969163, 2130969266, 2130969521, 2130969568, 2130969570,
            2130969571, 2130969572, 2130969573, 2130969700, 2130969940};
    public static int[] styleable065={16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968969, 2130969163, 2130969519, 2130969521, 2130969940, 2130969942, 2130969968, 2130969969,
            2130969970, 2130969971, 2130969972};
    public static int[] styleable066={2130969163, 2130969521, 2130969522, 2130969523, 2130969540, 2130969542, 2130969543,
            2130969944, 2130969945, 2130969946, 2130969962, 2130969963, 2130969964};
    public static int[] styleable067={16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968706, 2130968707, 2130968708, 2130968781, 2130968925, 2130968926, 2130969179, 2130969286, 2130969287,
            2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296,
            2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305,
            2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314,
            2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969321, 2130969322, 2130969323, 2130969324,
            2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969333, 2130969334,
            2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969344, 2130969349,
            2130969456, 2130969461, 2130969468, 2130969472};
    public static int[] styleable068={16842927, 16842948, 16843046, 16843047, 16843048, 2130969015, 2130969020, 2130969462,
            2130969683};
    public static int[] styleable069={16842931, 16842996, 16842997, 16843137};
    public static int[] styleable070={2130969221, 2130969225, 2130969934};
    public static int[] styleable071={16843436, 16843437};
    public static int[] styleable072={2130968670, 2130968671, 2130968672, 2130968673, 2130968677};
    public static int[] styleable073={2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130969410};
    public static int[] styleable074={16843296, 16843916, 2130969040, 2130969692, 2130969693, 2130969694, 2130969695};
    public static int[] styleable075={16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968677, 2130968678,
            2130968953, 2130969048, 2130969202, 2130969204, 2130969205, 2130969206, 2130969208, 2130969209, 2130969623,
            2130969647, 2130969655, 2130969744, 2130969745, 2130969910};
    public static int[] styleable076={16842766, 2130968787, 2130969644, 2130969698};
    public static int[] styleable077={16843277, 2130968677, 2130968996, 2130968997, 2130968998, 2130968999, 2130969535,
            2130969607, 2130969984, 2130969985, 2130969986};
    public static int[] styleable078={16843191, 16843192, 16843193, 16843194, 2130969237, 2130969249, 2130969250, 2130969257,
            2130969258, 2130969263};
    public static int[] styleable079={16843237, 2130968764, 2130968789, 2130968791, 2130968792, 2130968793, 2130968794,
            2130969623, 2130969647, 2130969655, 2130969735, 2130969744, 2130969745};
    public static int[] styleable080={16843015, 2130968749, 2130968751, 2130968753, 2130968754, 2130968759, 2130968780,
            2130968796, 2130969066, 2130969073, 2130969956};
    public static int[] styleable081={2130969736, 2130969737};
    public static int[] styleable082={2130969016, 2130969018, 2130969019, 2130969021, 2130969275};
    public static int[] styleable083={2130968759, 2130969956};
    /**
     * Two values that also appear side by side in longer arrays, for example as positions 6 and 7,
     * the last two entries, of both styleable101 and styleable118.
     */
    public static int[] styleable084={2130969647, 2130969655};
    public static int[] styleable085={2130969870, 2130969871, 2130969872, 2130969873, 2130969929, 2130969930, 2130969931};
    /**
     * Differs from styleable087 only at position 0, where this array holds 16843958 and that one
     * 16842804. Positions 1 and 2 read the same in both.
     */
    public static int[] styleable086={16843958, 16844159, 2130969354};
    public static int[] styleable087={16842804, 16844159, 2130969354};
    public static int[] styleable088={2130968677, 2130968835, 2130969267};
    public static int[] styleable089={2130969373, 2130969375, 2130969529, 2130969753, 2130969896};
    public static int[] styleable090={16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] styleable091={16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968627, 2130968929,
            2130969208, 2130969209, 2130969538, 2130969681, 2130969918};
    public static int[] styleable092={16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969594,
            2130969746};
    public static int[] styleable093={2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478};
    public static int[] styleable094={2130968630, 2130968633, 2130969027, 2130969518, 2130969520, 2130969568, 2130969599,
            2130969600, 2130969601, 2130969940};
    public static int[] styleable095={2130969541, 2130969544};
    public static int[] styleable096={2130968636, 2130968966, 2130969278, 2130969479, 2130969519, 2130969686};
    public static int[] styleable097={2130969000, 2130969279};
    public static int[] styleable098={2130969797, 2130969798, 2130969799};
    public static int[] styleable099={16843093, 16843097, 16843173, 2130969400, 2130969647};
    public static int[] styleable100={2130968615, 2130968677, 2130969048, 2130969235, 2130969236, 2130969241, 2130969242,
            2130969246, 2130969247, 2130969248, 2130969260, 2130969261, 2130969262, 2130969263, 2130969272, 2130969463};
    public static int[] styleable101={2130969182, 2130969244, 2130969465, 2130969550, 2130969555, 2130969557, 2130969647,
            2130969655};
    public static int[] styleable102={16842931, 16842964, 16842973, 16843039, 2130968727, 2130969018, 2130969019, 2130969038,
            2130969048, 2130969182, 2130969236, 2130969238, 2130969240, 2130969241, 2130969242, 2130969243, 2130969248,
            2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969259, 2130969261,
            2130969263, 2130969264, 2130969463, 2130969647, 2130969655, 2130969747, 2130969748, 2130969749, 2130969750,
            2130969919};
    public static int[] styleable103={2130968832, 2130969795};
    public static int[] styleable104={2130968658, 2130969024, 2130969025, 2130969026, 2130969353, 2130969452, 2130969460,
            2130969524, 2130969533, 2130969546, 2130969624, 2130969714, 2130969715, 2130969716, 2130969717, 2130969718,
            2130969921, 2130969922, 2130969923};
    public static int[] styleable105={16843126, 16843465, 2130969547};
    public static int[] styleable106={2130969732};
    public static int[] styleable107={16842972, 16843551, 2130969320, 2130969519, 2130969965};
    public static int[] styleable108={2130969433};
    public static int[] styleable109={2130969470, 2130969957};
    public static int[] styleable110={2130969549, 2130969556};
    public static int[] styleable111={16842948, 16842987, 16842993, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109,
            2130969280, 2130969622, 2130969705, 2130969721};
    public static int[] styleable112={2130969230};
    public static int[] styleable113={2130968716};
    public static int[] styleable114={16842804, 16843087, 16843088, 2130968677, 2130969001, 2130969004, 2130969048, 2130969161,
            2130969190, 2130969529, 2130969744, 2130969745, 2130969894};
    public static int[] styleable115={16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968631,
            2130968632, 2130968660, 2130968667, 2130968677, 2130968837, 2130968919, 2130969003, 2130969166, 2130969182,
            2130969190, 2130969210, 2130969277, 2130969602, 2130969603, 2130969635, 2130969636, 2130969637, 2130969751,
            2130969760, 2130969955, 2130969966};
    public static int[] styleable116={2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968954, 2130968955,
            2130968956, 2130968957, 2130968958};
    public static int[] styleable117={2130968936, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942,
            2130969647, 2130969655, 2130969744, 2130969745};
    public static int[] styleable118={16843039, 16843040, 16843840, 2130968677, 2130968711, 2130968947, 2130969647, 2130969655};
    /**
     * Holds 30 entries, positions 0 to 29. Its last value, 2130969934, is also the last entry of
     * the three-entry styleable070, at position 2 there.
     */
    public static int[] styleable119={16842766, 16842788, 16843078, 16843486, 16843487, 2130969180, 2130969181, 2130969270,
            2130969271, 2130969471, 2130969867, 2130969868, 2130969869, 2130969874, 2130969875, 2130969876, 2130969880,
            2130969881, 2130969882, 2130969883, 2130969884, 2130969888, 2130969889, 2130969890, 2130969925, 2130969926,
            2130969927, 2130969932, 2130969933, 2130969934};
    public static int[] styleable120={2130969702, 2130969703, 2130969704};
    public static int[] styleable121={16843039, 2130968613, 2130968634, 2130968674, 2130968677, 2130968678, 2130969048,
            2130969453, 2130969647, 2130969655};
    public static int[] styleable122={16842930, 16843126, 16843131, 16843362, 2130969589};
    public static int[] styleable123={16842960, 2130968927};
    /**
     * Arrays.equals against styleable008 returns true, so code that compares or caches arrays by
     * content treats the two as one. An identity check with == keeps them apart.
     */
    public static int[] styleable124={16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] styleable125={16843161};
    public static int[] styleable126={2130969005};
    public static int[] styleable127={16843044, 16843045, 16843074, 2130969687, 2130969713, 2130969762, 2130969763, 2130969765,
            2130969877, 2130969878, 2130969879, 2130969924, 2130969936, 2130969937};
    /**
     * Holds 2130969956 alone. styleable083 holds the same value at position 1, and styleable080
     * holds it at position 10 as its last entry.
     */
    public static int[] styleable128={2130969956};
    public static int[] styleable129={16842754, 16842994, 16843087};
    /**
     * The values climb by one from 2130969766 up to 2130969787 at position 21, then skip to
     * 2130969789 at position 22. A base-plus-offset rule like the one styleable028 allows gives
     * the wrong value past position 21.
     */
    public static int[] styleable130={2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772,
            2130969773, 2130969774, 2130969775, 2130969776, 2130969777, 2130969778, 2130969779, 2130969780, 2130969781,
            2130969782, 2130969783, 2130969784, 2130969785, 2130969786, 2130969787, 2130969789, 2130969790, 2130969792,
            2130969793, 2130969794};
    public static int[] styleable131={16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969148, 2130969158, 2130969800, 2130969855};
    public static int[] styleable132={2130969850};
    /**
     * Seven values in the 16.8 million range lead, then a long ascending run above 2.13 billion.
     * The pair from styleable084, 2130969647 and 2130969655, sits inside that run rather than at
     * its end.
     */
    public static int[] styleable133={16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968732,
            2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741,
            2130968742, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130968964, 2130968967, 2130968968,
            2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969067,
            2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969074, 2130969075, 2130969079, 2130969184,
            2130969185, 2130969186, 2130969187, 2130969193, 2130969194, 2130969195, 2130969196, 2130969563, 2130969564,
            2130969565, 2130969566, 2130969567, 2130969577, 2130969578, 2130969579, 2130969591, 2130969592, 2130969593,
            2130969647, 2130969655, 2130969724, 2130969725, 2130969726, 2130969727, 2130969728, 2130969729, 2130969730,
            2130969757, 2130969758, 2130969759};
    public static int[] styleable134={16842804, 2130969062, 2130969063};
    public static int[] styleable135={16842927, 16843072, 2130968750, 2130968845, 2130968846, 2130968930, 2130968931,
            2130968932, 2130968933, 2130968934, 2130968935, 2130969372, 2130969374, 2130969454, 2130969463, 2130969527,
            2130969528, 2130969589, 2130969752, 2130969754, 2130969755, 2130969895, 2130969899, 2130969900, 2130969901,
            2130969902, 2130969903, 2130969904, 2130969906, 2130969907};
    public static int[] styleable136={16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968677,
            2130969684};
    public static int[] styleable137={16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969938};
    public static int[] styleable138={16842960, 2130968666, 2130968923, 2130968924, 2130969043, 2130969279, 2130969516,
            2130969568, 2130969722, 2130969939, 2130969941};
    public static int[] styleable139={2130968927, 2130969616, 2130969617, 2130969618, 2130969619};
    public static int[] styleable140={16842752, 16842970, 2130969551, 2130969554, 2130969865};
    public static int[] styleable141={16842964, 2130968677, 2130968678};
    /**
     * Holds 16842948 alone. The same value opens styleable039, styleable040, styleable042,
     * styleable067 and styleable111, but is at position 1 of styleable068.
     */
    public static int[] styleable142={16842948};
    /**
     * Holds three entries, positions 0 to 2. Its first value matches position 0 of styleable123,
     * whose second value 2130968927 differs from 16842994 here, so only position 0 reads the same
     * in both.
     */
    public static int[] styleable143={16842960, 16842994, 16842995};
}
