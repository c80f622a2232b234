/*
 * Mutable static tables of attribute resource ids, each a named int array, plus sixteen index
 * constants for animationViewAttrs. When such an array is passed to obtainStyledAttributes, the
 * returned TypedArray holds the value for each id at that id's position in the array, and those
 * positions are what the index constants refer to. Every array here lists its ids in ascending
 * order. The fields are public and non-final, so any code can reassign them or change array
 * contents for all readers.
 */
package unnamed;

public abstract class StyleableIds {
    /**
     * Has no initializer, so it takes the int default 0; together with the fifteen constants below
     * it covers indices 0 to 15, one per entry of the 16-entry animationViewAttrs.
     */
    public static int firstAnimationViewAttr;
    public static int secondAnimationViewAttr = 1;
    public static int thirdAnimationViewAttr = 2;
    public static int fourthAnimationViewAttr = 3;
    public static int fifthAnimationViewAttr = 4;
    public static int sixthAnimationViewAttr = 5;
    public static int seventhAnimationViewAttr = 6;
    public static int eighthAnimationViewAttr = 7;
    public static int ninthAnimationViewAttr = 8;
    public static int tenthAnimationViewAttr = 9;
    public static int eleventhAnimationViewAttr = 10;
    public static int twelfthAnimationViewAttr = 11;
    public static int thirteenthAnimationViewAttr = 12;
    public static int fourteenthAnimationViewAttr = 13;
    public static int fifteenthAnimationViewAttr = 14;
    /**
     * 15 is the last valid index. Adding an id to animationViewAttrs needs a new constant, and
     * inserting one before the end shifts every later index.
     */
    public static int sixteenthAnimationViewAttr = 15;
    /**
     * Several ids here recur in toolbarAttrs, such as the run from 2130968736 to 2130968741, but
     * each array is its own object, so an edit to one does not reach the other.
     */
    public static int[] actionBarAttrs = {2130968629, 2130968631, 2130968632, 2130968736, 2130968737, 2130968738, 2130968739,
            2130968740, 2130968741, 2130968762, 2130968769, 2130968770, 2130968789, 2130968841, 2130968846, 2130968851,
            2130968852, 2130968854, 2130968866, 2130968880, 2130968992, 2130969020, 2130969056, 2130969060, 2130969061,
            2130969150, 2130969153, 2130969231, 2130969241};
    /**
     * A one-element table, so 0 is its only valid index.
     */
    public static int[] actionBarLayoutAttrs = {16842931};
    public static int[] actionMenuItemViewAttrs = {16843071};
    /**
     * An empty array, so obtaining attributes with it yields a TypedArray of length 0 and no index
     * is valid.
     */
    public static int[] actionMenuViewAttrs = new int[0];
    public static int[] actionModeAttrs = {2130968629, 2130968631, 2130968713, 2130968841, 2130969153, 2130969241};
    public static int[] activityChooserViewAttrs = {2130968795, 2130968868};
    public static int[] alertDialogAttrs = {16842994, 2130968666, 2130968667, 2130968981, 2130968982, 2130969017, 2130969111,
            2130969112};
    /**
     * Holds the same six ids in the same order as stateListDrawableAttrs, but as a separate array
     * object.
     */
    public static int[] animatedStateListDrawableAttrs = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static int[] animatedStateListDrawableItemAttrs = {16842960, 16843161};
    public static int[] animatedStateListDrawableTransitionAttrs = {16843161, 16843849, 16843850, 16843851};
    public static int[] imageViewAttrs = {16843033, 2130969135, 2130969229, 2130969230};
    public static int[] seekBarAttrs = {16843074, 2130969226, 2130969227, 2130969228};
    public static int[] textHelperAttrs = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Shares some ids with textAppearanceAttrs at different positions: for example 2130969211 sits
     * at index 20 here but at index 15 there, so an index only means something for its own array.
     */
    public static int[] textViewAttrs = {16842804, 2130968624, 2130968625, 2130968626, 2130968627, 2130968628, 2130968774,
            2130968775, 2130968776, 2130968777, 2130968779, 2130968780, 2130968781, 2130968782, 2130968822, 2130968825,
            2130968835, 2130968911, 2130968975, 2130969185, 2130969211};
    /**
     * Includes 2130968719, the same value StyleIds.styleTest holds, at the position that ascending
     * order gives it.
     */
    public static int[] themeAttrs = {16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581,
            2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591,
            2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
            2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968609, 2130968613, 2130968614,
            2130968615, 2130968616, 2130968622, 2130968645, 2130968659, 2130968660, 2130968661, 2130968662, 2130968663,
            2130968669, 2130968670, 2130968681, 2130968686, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723,
            2130968724, 2130968725, 2130968726, 2130968727, 2130968730, 2130968748, 2130968766, 2130968767, 2130968768,
            2130968771, 2130968773, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968851, 2130968865,
            2130968977, 2130968978, 2130968979, 2130968980, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987,
            2130968988, 2130968989, 2130968990, 2130968991, 2130969029, 2130969030, 2130969031, 2130969055, 2130969057,
            2130969066, 2130969067, 2130969068, 2130969069, 2130969102, 2130969103, 2130969104, 2130969105, 2130969119,
            2130969120, 2130969157, 2130969196, 2130969197, 2130969198, 2130969199, 2130969201, 2130969202, 2130969203,
            2130969204, 2130969207, 2130969208, 2130969243, 2130969244, 2130969245, 2130969246, 2130969253, 2130969256,
            2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265};
    public static int[] buttonBarLayoutAttrs = {2130968617};
    public static int[] colorStateListItemAttrs = {16843173, 16843551, 16844359, 2130968618, 2130968909};
    public static int[] compoundButtonAttrs = {16843015, 2130968664, 2130968671, 2130968672};
    public static int[] coordinatorLayoutAttrs = {2130968886, 2130969142};
    /**
     * Starts with 16842931, the same first id as actionBarLayoutAttrs and linearLayoutParamsAttrs,
     * so that id is read at index 0 in all three.
     */
    public static int[] coordinatorLayoutParamsAttrs = {16842931, 2130968914, 2130968915, 2130968916, 2130968960, 2130968969, 2130968970};
    public static int[] drawerArrowToggleAttrs = {2130968620, 2130968621, 2130968635, 2130968718, 2130968778, 2130968838, 2130969118,
            2130969214};
    public static int[] fontFamilyAttrs = {2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832, 2130968833};
    public static int[] fontFamilyFontAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968824, 2130968834, 2130968835,
            2130968836, 2130969251};
    public static int[] gradientColorAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static int[] gradientColorItemAttrs = {16843173, 16844052};
    public static int[] linearLayoutAttrs = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968770, 2130968772, 2130969015,
            2130969108};
    public static int[] linearLayoutParamsAttrs = {16842931, 16842996, 16842997, 16843137};
    public static int[] listPopupWindowAttrs = {16843436, 16843437};
    /**
     * Holds sixteen ids read through the constants above, so entry 0 is read with
     * firstAnimationViewAttr and entry 15 with sixteenthAnimationViewAttr.
     */
    public static int[] animationViewAttrs = {2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000,
            2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009};
    public static int[] menuGroupAttrs = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] menuItemAttrs = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608, 2130968619, 2130968735,
            2130968860, 2130968861, 2130969023, 2130969107, 2130969247};
    public static int[] menuViewAttrs = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969058,
            2130969148};
    public static int[] popupWindowAttrs = {16843126, 16843465, 2130969024};
    public static int[] popupWindowBackgroundStateAttrs = {2130969137};
    public static int[] recycleListViewAttrs = {2130969025, 2130969028};
    public static int[] searchViewAttrs = {16842970, 16843039, 16843296, 16843364, 2130968706, 2130968731, 2130968765, 2130968839,
            2130968862, 2130968912, 2130969063, 2130969064, 2130969100, 2130969101, 2130969149, 2130969154, 2130969255};
    public static int[] spinnerAttrs = {16842930, 16843126, 16843131, 16843362, 2130969056};
    public static int[] stateListDrawableAttrs = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Its single id, 16843161, is the second entry of animatedStateListDrawableItemAttrs and the
     * first of animatedStateListDrawableTransitionAttrs, so it is read at index 0 here and in the
     * transition table, but at index 1 in the item table.
     */
    public static int[] stateListDrawableItemAttrs = {16843161};
    public static int[] switchAttrs = {16843044, 16843045, 16843074, 2130969110, 2130969121, 2130969155, 2130969156, 2130969158,
            2130969215, 2130969216, 2130969217, 2130969248, 2130969249, 2130969250};
    public static int[] textAppearanceAttrs = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130968825, 2130968835, 2130969185, 2130969211};
    public static int[] toolbarAttrs = {16842927, 16843072, 2130968665, 2130968714, 2130968715, 2130968736, 2130968737,
            2130968738, 2130968739, 2130968740, 2130968741, 2130968992, 2130968993, 2130969013, 2130969016, 2130969018,
            2130969019, 2130969056, 2130969150, 2130969151, 2130969152, 2130969231, 2130969233, 2130969234, 2130969235,
            2130969236, 2130969237, 2130969238, 2130969239, 2130969240};
    public static int[] viewAttrs = {16842752, 16842970, 2130969026, 2130969027, 2130969213};
    public static int[] viewBackgroundAttrs = {16842964, 2130968633, 2130968634};
    public static int[] viewStubAttrs = {16842960, 16842994, 16842995};
}
