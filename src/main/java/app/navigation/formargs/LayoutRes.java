/*
 * Holds layout resource ids. Fifty-nine numbered plain ints come first. They are public and not
 * final, so any class may overwrite one, and every later reader then sees the new id. After them
 * come twenty-one final fields that read ids from the R class. Most of these use the R name in
 * camel or snake case, but card_list reads card_list_scroll, and group and groupLayout both read
 * section_vertical_padding_layout.
 */
package app.navigation.formargs;

public final class LayoutRes {
    /**
     * The numbered ids are not sorted. layout1 through layout5 end in 462, 500, 501, 553 and 475,
     * so the number in a field's name does not show where its id lies in the range, and fields
     * cannot be looked up by counting.
     */
    public static int layout1 = 2131558462;
    public static int layout2 = 2131558500;
    public static int layout3 = 2131558501;
    public static int layout4 = 2131558553;
    public static int layout5 = 2131558475;
    public static int layout6 = 2131558457;
    public static int layout7 = 2131558572;
    public static int layout8 = 2131558503;
    public static int layout9 = 2131558459;
    public static int layout10 = 2131558482;
    public static int layout11 = 2131558456;
    public static int layout12 = 2131558537;
    public static int layout13 = 2131558565;
    public static int layout14 = 2131558556;
    public static int layout15 = 2131558557;
    public static int layout16 = 2131558579;
    public static int layout17 = 2131558555;
    public static int layout18 = 2131558560;
    public static int layout19 = 2131558574;
    public static int layout20 = 2131558571;
    public static int layout21 = 2131558463;
    public static int layout22 = 2131558464;
    public static int layout23 = 2131558567;
    public static int layout24 = 2131558460;
    public static int layout25 = 2131558558;
    public static int layout26 = 2131558577;
    public static int layout27 = 2131558458;
    public static int layout28 = 2131558561;
    public static int layout29 = 2131558569;
    public static int layout30 = 2131558516;
    public static int layout31 = 2131558584;
    public static int layout32 = 2131558573;
    public static int layout33 = 2131558474;
    public static int layout34 = 2131558617;
    public static int layout35 = 2131558580;
    public static int layout36 = 2131558504;
    public static int layout37 = 2131558616;
    public static int layout38 = 2131558575;
    public static int layout39 = 2131558508;
    public static int layout40 = 2131558566;
    public static int layout41 = 2131558506;
    public static int layout42 = 2131558570;
    public static int layout43 = 2131558554;
    public static int layout44 = 2131558544;
    public static int layout45 = 2131558461;
    public static int layout46 = 2131558563;
    public static int layout47 = 2131558568;
    public static int layout48 = 2131558576;
    public static int layout49 = 2131558499;
    public static int layout50 = 2131558582;
    public static int layout51 = 2131558502;
    public static int layout52 = 2131558507;
    public static int layout53 = 2131558559;
    public static int layout54 = 2131558505;
    public static int layout55 = 2131558583;
    public static int layout56 = 2131558578;
    public static int layout57 = 2131558548;
    public static int layout58 = 2131558618;
    public static int layout59 = 2131558564;

    /**
     * card_list reads the card_list_scroll layout, so its field name is shorter than the R name it
     * refers to. A search for card_list_scroll will not find this field.
     */
    public static final int card_list = ph.dranerex.tallano.R.layout.card_list_scroll;
    public static final int contact_form = ph.dranerex.tallano.R.layout.contact_form;
    public static final int pin_dialog = ph.dranerex.tallano.R.layout.pin_dialog;
    public static final int progress_list = ph.dranerex.tallano.R.layout.progress_list;
    public static final int recycler_list = ph.dranerex.tallano.R.layout.recycler_list;
    public static final int registration_form = ph.dranerex.tallano.R.layout.registration_form;
    public static final int header = ph.dranerex.tallano.R.layout.header;
    /**
     * From here the field names change to camel case, with lia_insurance_plan the only snake-case
     * one, while the R names they read stay in snake case. For example, downpaymentSummary reads
     * downpayment_summary and processingFeeItem reads processing_fee_item.
     */
    public static final int downpaymentSummary = ph.dranerex.tallano.R.layout.downpayment_summary;
    public static final int productCard = ph.dranerex.tallano.R.layout.product_card;
    public static final int termChip = ph.dranerex.tallano.R.layout.term_chip;
    public static final int terms = ph.dranerex.tallano.R.layout.terms;
    public static final int cartSummary = ph.dranerex.tallano.R.layout.cart_summary;
    public static final int showMore = ph.dranerex.tallano.R.layout.show_more;
    public static final int processingFeeItem = ph.dranerex.tallano.R.layout.processing_fee_item;
    public static final int lia_insurance_plan = ph.dranerex.tallano.R.layout.lia_insurance_plan;
    public static final int paymentField = ph.dranerex.tallano.R.layout.payment_field;
    public static final int itemUiState = ph.dranerex.tallano.R.layout.item_ui_state;
    public static final int documentInfo = ph.dranerex.tallano.R.layout.document_info;
    public static final int detailsSectionGroup = ph.dranerex.tallano.R.layout.details_section_group;
    /** The vertical group the calculator lists put a section's rows in. */
    public static final int group = ph.dranerex.tallano.R.layout.section_vertical_padding_layout;
    /**
     * Holds the same id as group, since both read section_vertical_padding_layout. Changing one
     * initializer without the other would make the two names point at different layouts.
     */
    public static final int groupLayout = ph.dranerex.tallano.R.layout.section_vertical_padding_layout;
}
