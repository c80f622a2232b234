/*
 * Maps an instrument type and a string side to a drawable resource id for that instrument's icon,
 * with one set for the normal state and one for the selected state. Each public method switches on
 * the type and delegates to one private helper per type. Most helpers choose between a left and a
 * right constant from ResourceIds2. The balalaika, 4-string bass and GUITAR_E helpers return one
 * icon whatever the side.
 */
package unnamed;

public abstract class IconResources {
    /**
     * Returns the unselected icon. A type with no case returns 0, and a null type throws
     * NullPointerException from the enum switch.
     */
    public static int getTypeIcon(BaseTunerView.InstrumentType type, BaseTunerView.StringSide side) {
        switch (type) {
            case GUITAR_E:
                return getGuitarEIcon(side);
            case GUITAR:
                return getGuitarIcon(side);
            case GUITAR_7:
                return getGuitar7Icon(side);
            case GUITAR_12:
                return getGuitar12Icon(side);
            case UKULELE:
                return getUkuleleIcon(side);
            case BASS4:
                return getBass4Icon(side);
            case BASS5:
                return getBass5Icon(side);
            case BASS6:
                return getBass6Icon(side);
            case BASS7:
                return getBass7Icon(side);
            case MANDO:
                return getMandoIcon(side);
            case BALALAIKA:
                return getBalalaikaIcon(side);
            case BANJO_4:
                return getBanjo4Icon(side);
            case BANJO_5:
                return getBanjo5Icon(side);
            case VIOLIN:
                return getViolinIcon(side);
        }

        // Reached only for a type with no case above. 0 is the platform's null resource id.
        return 0;
    }

    /**
     * Same mapping as getTypeIcon, but over the selected-state constants, with the same 0 fallback
     * for a type that has no case.
     */
    public static int getSelectedTypeIcon(BaseTunerView.InstrumentType type, BaseTunerView.StringSide side) {
        switch (type) {
            case GUITAR_E:
                return getGuitarESelectedIcon(side);
            case GUITAR:
                return getGuitarSelectedIcon(side);
            case GUITAR_7:
                return getGuitar7SelectedIcon(side);
            case GUITAR_12:
                return getGuitar12SelectedIcon(side);
            case UKULELE:
                return getUkuleleSelectedIcon(side);
            case BASS4:
                return getBass4SelectedIcon(side);
            case BASS5:
                return getBass5SelectedIcon(side);
            case BASS6:
                return getBass6SelectedIcon(side);
            case BASS7:
                return getBass7SelectedIcon(side);
            case MANDO:
                return getMandoSelectedIcon(side);
            case BALALAIKA:
                return getBalalaikaSelectedIcon(side);
            case BANJO_4:
                return getBanjo4SelectedIcon(side);
            case BANJO_5:
                return getBanjo5SelectedIcon(side);
            case VIOLIN:
                return getViolinSelectedIcon(side);
        }

        return 0;
    }

    /**
     * Only LEFT picks the left icon; RIGHT, any other side and null all fall through to the right
     * icon. Every two-sided helper below follows this rule.
     */
    private static int getViolinIcon(BaseTunerView.StringSide side) {
        if (side == BaseTunerView.StringSide.LEFT) {
            return ResourceIds2.violin_left;
        }
        return ResourceIds2.violin_right;
    }

    /**
     * Banjo 5 and banjo 4 have separate constant pairs, so the two banjos can show different icons
     * on each side.
     */
    private static int getBanjo5Icon(BaseTunerView.StringSide side) {
        if (side == BaseTunerView.StringSide.LEFT) {
            return ResourceIds2.banjo_5_left;
        }
        return ResourceIds2.banjo_5_right;
    }

    private static int getBanjo4Icon(BaseTunerView.StringSide side) {
        if (side == BaseTunerView.StringSide.LEFT) {
            return ResourceIds2.banjo_4_left;
        }
        return ResourceIds2.banjo_4_right;
    }

    /**
     * Ignores side, so the same icon is returned for both sides.
     */
    private static int getBalalaikaIcon(BaseTunerView.StringSide side) {
        return ResourceIds2.balalaika;
    }

    private static int getMandoIcon(BaseTunerView.StringSide side) {
        if (side == BaseTunerView.StringSide.LEFT) {
            return ResourceIds2.mando_left;
        }
        return ResourceIds2.mando_right;
    }

    private static int getUkuleleIcon(BaseTunerView.StringSide side) {
        if (side == BaseTunerView.StringSide.LEFT) {
            return ResourceIds2.ukulele_left;
        }
        return ResourceIds2.ukulele_right;
    }

    private static int getBass7Icon(BaseTunerView.StringSide side) {
        if (side == BaseTunerView.StringSide.LEFT) {
            return ResourceIds2.bass_7_left;
        }
        return ResourceIds2.bass_7_right;
    }

    private static int getBass6Icon(BaseTunerView.StringSide side) {
        if (side == BaseTunerView.StringSide.LEFT) {
            return ResourceIds2.bass_6_left;
        }
        return ResourceIds2.bass_6_right;
    }

    private static int getBass5Icon(BaseTunerView.StringSide side) {
        if (side == BaseTunerView.StringSide.LEFT) {
            return ResourceIds2.bass_5_left;
        }
        return ResourceIds2.bass_5_right;
    }

    /**
     * Side-independent, like the balalaika and GUITAR_E helpers.
     */
    private static int getBass4Icon(BaseTunerView.StringSide side) {
        return ResourceIds2.bass_4;
    }

    /**
     * Guitar 7 and guitar 12 each have their own left and right constants; they share nothing with
     * the plain guitar pair.
     */
    private static int getGuitar7Icon(BaseTunerView.StringSide side) {
        if (side == BaseTunerView.StringSide.LEFT) {
            return ResourceIds2.guitar_7_left;
        }
        return ResourceIds2.guitar_7_right;
    }

    private static int getGuitar12Icon(BaseTunerView.StringSide side) {
        if (side == BaseTunerView.StringSide.LEFT) {
            return ResourceIds2.guitar_12_left;
        }
        return ResourceIds2.guitar_12_right;
    }

    private static int getGuitarIcon(BaseTunerView.StringSide side) {
        if (side == BaseTunerView.StringSide.LEFT) {
            return ResourceIds2.guitar_left;
        }
        return ResourceIds2.guitar_right;
    }

    /**
     * Side-independent. GUITAR_E and GUITAR go to different helpers and constants, so changing one
     * does not affect the other.
     */
    private static int getGuitarEIcon(BaseTunerView.StringSide side) {
        return ResourceIds2.guitar_e;
    }

    /**
     * Selected counterpart of getBalalaikaIcon, and it also ignores side.
     */
    private static int getBalalaikaSelectedIcon(BaseTunerView.StringSide side) {
        return ResourceIds2.balalaika_selected;
    }

    /**
     * The selected helpers are declared in a different order from the unselected ones, so pair
     * them by name, not by position.
     */
    private static int getBanjo4SelectedIcon(BaseTunerView.StringSide side) {
        if (side == BaseTunerView.StringSide.LEFT) {
            return ResourceIds2.banjo_4_left_selected;
        }
        return ResourceIds2.banjo_4_right_selected;
    }

    private static int getUkuleleSelectedIcon(BaseTunerView.StringSide side) {
        if (side == BaseTunerView.StringSide.LEFT) {
            return ResourceIds2.ukulele_left_selected;
        }
        return ResourceIds2.ukulele_right_selected;
    }

    private static int getMandoSelectedIcon(BaseTunerView.StringSide side) {
        if (side == BaseTunerView.StringSide.LEFT) {
            return ResourceIds2.mando_left_selected;
        }
        return ResourceIds2.mando_right_selected;
    }

    /**
     * Selected counterpart of getBass4Icon; side is ignored.
     */
    private static int getBass4SelectedIcon(BaseTunerView.StringSide side) {
        return ResourceIds2.bass_4_selected;
    }

    private static int getBass5SelectedIcon(BaseTunerView.StringSide side) {
        if (side == BaseTunerView.StringSide.LEFT) {
            return ResourceIds2.bass_5_left_selected;
        }
        return ResourceIds2.bass_5_right_selected;
    }

    private static int getBass6SelectedIcon(BaseTunerView.StringSide side) {
        if (side == BaseTunerView.StringSide.LEFT) {
            return ResourceIds2.bass_6_left_selected;
        }
        return ResourceIds2.bass_6_right_selected;
    }

    private static int getBass7SelectedIcon(BaseTunerView.StringSide side) {
        if (side == BaseTunerView.StringSide.LEFT) {
            return ResourceIds2.bass_7_left_selected;
        }
        return ResourceIds2.bass_7_right_selected;
    }

    private static int getGuitar7SelectedIcon(BaseTunerView.StringSide side) {
        if (side == BaseTunerView.StringSide.LEFT) {
            return ResourceIds2.guitar_7_left_selected;
        }
        return ResourceIds2.guitar_7_right_selected;
    }

    private static int getGuitar12SelectedIcon(BaseTunerView.StringSide side) {
        if (side == BaseTunerView.StringSide.LEFT) {
            return ResourceIds2.guitar_12_left_selected;
        }
        return ResourceIds2.guitar_12_right_selected;
    }

    private static int getBanjo5SelectedIcon(BaseTunerView.StringSide side) {
        if (side == BaseTunerView.StringSide.LEFT) {
            return ResourceIds2.banjo_5_left_selected;
        }
        return ResourceIds2.banjo_5_right_selected;
    }

    private static int getViolinSelectedIcon(BaseTunerView.StringSide side) {
        if (side == BaseTunerView.StringSide.LEFT) {
            return ResourceIds2.violin_left_selected;
        }
        return ResourceIds2.violin_right_selected;
    }

    /**
     * Selected counterpart of getGuitarEIcon; side is ignored.
     */
    private static int getGuitarESelectedIcon(BaseTunerView.StringSide side) {
        return ResourceIds2.guitar_e_selected;
    }

    private static int getGuitarSelectedIcon(BaseTunerView.StringSide side) {
        if (side == BaseTunerView.StringSide.LEFT) {
            return ResourceIds2.guitar_left_selected;
        }
        return ResourceIds2.guitar_right_selected;
    }
}
