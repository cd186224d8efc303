/*
 * Despite the class name, every named field reads ph.dranerex.tallano.R.string. The literal menu
 * fields sit between those named fields, and each is named after its own decimal value.
 * Initializing the class evaluates all of them in source order, which loads R.string.
 */
package app.res.secondary;

public final class MenuRefs {
	/**
	 * Declared before the literal block, so R.string is read at the very start of this class's
	 * initialization.
	 */
	public static final int textButtonLabel = ph.dranerex.tallano.R.string.textButtonLabel;
	public static final int infoLabel = ph.dranerex.tallano.R.string.infoLabel;
	
	/**
	 * Mutable literals in no value order; none is final, so a caller cannot use one as a switch
	 * case label.
	 */
	public static int menu2132018231 = 2132018231;
	
	public static int menu2132018238 = 2132018238;
	
	public static int menu2132018239 = 2132018239;
	
	public static int menu2132018251 = 2132018251;
	
	public static int menu2132018235 = 2132018235;
	
	public static int menu2132017680 = 2132017680;
	
	public static int menu2132018241 = 2132018241;
	
	public static int menu2132018228 = 2132018228;
	
	public static int menu2132018236 = 2132018236;
	
	public static int menu2132017357 = 2132017357;
	
	public static int menu2132018248 = 2132018248;
	
	public static int menu2132018232 = 2132018232;
	
	public static int menu2132018233 = 2132018233;
	
	public static int menu2132018229 = 2132018229;
	
	public static int menu2132018227 = 2132018227;
	
	public static int menu2132018247 = 2132018247;
	
	public static int menu2132018234 = 2132018234;
	
	public static int menu2132018242 = 2132018242;
	
	public static int menu2132018246 = 2132018246;
	
	public static int menu2132018244 = 2132018244;
	
	public static int menu2132018252 = 2132018252;
	
	public static int menu2132018249 = 2132018249;
	
	public static int menu2132018230 = 2132018230;
	
	public static int menu2132018237 = 2132018237;
	
	public static int menu2132018240 = 2132018240;
	
	public static int menu2132018245 = 2132018245;
	
	public static int menu2132018243 = 2132018243;
	
	public static int menu2132018250 = 2132018250;
	/**
	 * countdownFinished is final; the six fields below it are mutable and can be replaced after
	 * initialization.
	 */
	public static final int countdownFinished = ph.dranerex.tallano.R.string.countdownFinished;
	public static int clearLabel = ph.dranerex.tallano.R.string.clearLabel;
	public static int deleteDescription = ph.dranerex.tallano.R.string.deleteDescription;
	public static int filledDotLabel = ph.dranerex.tallano.R.string.filledDotLabel;
	public static int emptyDotLabel = ph.dranerex.tallano.R.string.emptyDotLabel;
	public static int pinMaskedLabel = ph.dranerex.tallano.R.string.pinMaskedLabel;
	public static int pinUnmaskedLabel = ph.dranerex.tallano.R.string.pinUnmaskedLabel;
}
