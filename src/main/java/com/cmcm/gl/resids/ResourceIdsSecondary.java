/*
 * Holds a second flat table of int constants, each named resId plus its own decimal value, with no
 * methods or run-time state. Values span 17694720 to 17694838 inclusive, a width of 118, and are
 * listed in no numeric order. Like any constant variable, each value is copied at compile time
 * into the classes that read it, so a changed number only takes effect in callers once they are
 * rebuilt.
 */
package com.cmcm.gl.resids;

/**
 * A final class with only static members and the default public constructor; an instance holds
 * nothing, so the values are read through the class name.
 */
public final class ResourceIdsSecondary {
    /**
     * As in the other tables, the value matches the name, here 17694787, so names are unique and
     * therefore values are unique within the class, which lets several of them share one switch on
     * an int.
     */
    public static final int resId17694787 = 17694787;
    public static final int resId17694833 = 17694833;

    /**
     * Blank lines split the listing into groups that Java ignores, and the order jumps around, as
     * from 17694786 to 17694773, so code must not infer one value from a field's position.
     */
    public static final int resId17694786 = 17694786;
    public static final int resId17694773 = 17694773;

    public static final int resId17694788 = 17694788;
    public static final int resId17694728 = 17694728;
    public static final int resId17694792 = 17694792;
    public static final int resId17694818 = 17694818;
    public static final int resId17694794 = 17694794;
    public static final int resId17694806 = 17694806;
    public static final int resId17694750 = 17694750;
    public static final int resId17694820 = 17694820;
    public static final int resId17694829 = 17694829;
    public static final int resId17694733 = 17694733;
    public static final int resId17694723 = 17694723;
    public static final int resId17694803 = 17694803;
    public static final int resId17694836 = 17694836;
    public static final int resId17694740 = 17694740;
    public static final int resId17694749 = 17694749;
    public static final int resId17694828 = 17694828;
    public static final int resId17694743 = 17694743;
    public static final int resId17694812 = 17694812;
    public static final int resId17694802 = 17694802;
    public static final int resId17694742 = 17694742;
    public static final int resId17694817 = 17694817;
    public static final int resId17694824 = 17694824;
    public static final int resId17694811 = 17694811;
    public static final int resId17694737 = 17694737;
    public static final int resId17694778 = 17694778;
    public static final int resId17694815 = 17694815;
    public static final int resId17694721 = 17694721;
    public static final int resId17694763 = 17694763;
    public static final int resId17694823 = 17694823;
    public static final int resId17694783 = 17694783;
    public static final int resId17694774 = 17694774;
    public static final int resId17694816 = 17694816;
    public static final int resId17694754 = 17694754;
    /**
     * resId17694720 holds the smallest value here, setting the lower end of the span; it lies
     * above every value in ResourceIdsPrimary and ResourceIdsTertiary, so it cannot collide with
     * them.
     */
    public static final int resId17694720 = 17694720;
    public static final int resId17694768 = 17694768;
    public static final int resId17694813 = 17694813;
    public static final int resId17694826 = 17694826;
    public static final int resId17694764 = 17694764;
    public static final int resId17694795 = 17694795;
    public static final int resId17694779 = 17694779;
    public static final int resId17694822 = 17694822;
    public static final int resId17694827 = 17694827;
    public static final int resId17694821 = 17694821;
    public static final int resId17694744 = 17694744;
    public static final int resId17694793 = 17694793;
    public static final int resId17694810 = 17694810;
    public static final int resId17694731 = 17694731;
    public static final int resId17694805 = 17694805;
    /**
     * resId17694838 holds the largest value here, so a bound check meant to admit every field in
     * this class must include 17694838.
     */
    public static final int resId17694838 = 17694838;
    public static final int resId17694746 = 17694746;
    public static final int resId17694767 = 17694767;
    public static final int resId17694734 = 17694734;
    public static final int resId17694830 = 17694830;
    public static final int resId17694772 = 17694772;
    public static final int resId17694753 = 17694753;
    public static final int resId17694741 = 17694741;
    public static final int resId17694825 = 17694825;
    public static final int resId17694762 = 17694762;
    public static final int resId17694796 = 17694796;
    public static final int resId17694777 = 17694777;
    public static final int resId17694785 = 17694785;
    public static final int resId17694729 = 17694729;
    public static final int resId17694747 = 17694747;
    public static final int resId17694739 = 17694739;
    public static final int resId17694814 = 17694814;
    public static final int resId17694756 = 17694756;
    public static final int resId17694736 = 17694736;
    public static final int resId17694798 = 17694798;
    public static final int resId17694724 = 17694724;
    public static final int resId17694808 = 17694808;
    public static final int resId17694789 = 17694789;
    public static final int resId17694722 = 17694722;
    public static final int resId17694784 = 17694784;
    public static final int resId17694834 = 17694834;
    public static final int resId17694745 = 17694745;
    public static final int resId17694770 = 17694770;
    public static final int resId17694759 = 17694759;
    public static final int resId17694752 = 17694752;
    public static final int resId17694732 = 17694732;
    public static final int resId17694766 = 17694766;
    public static final int resId17694775 = 17694775;
    public static final int resId17694738 = 17694738;
    public static final int resId17694758 = 17694758;
    public static final int resId17694782 = 17694782;
    public static final int resId17694761 = 17694761;
    public static final int resId17694725 = 17694725;
    public static final int resId17694751 = 17694751;
    public static final int resId17694797 = 17694797;
    public static final int resId17694790 = 17694790;
    public static final int resId17694801 = 17694801;
    public static final int resId17694735 = 17694735;
    public static final int resId17694748 = 17694748;
    public static final int resId17694800 = 17694800;
    public static final int resId17694757 = 17694757;
    public static final int resId17694835 = 17694835;
    public static final int resId17694809 = 17694809;
    public static final int resId17694730 = 17694730;
    public static final int resId17694837 = 17694837;
    public static final int resId17694819 = 17694819;
    public static final int resId17694755 = 17694755;
    public static final int resId17694781 = 17694781;
    public static final int resId17694771 = 17694771;
    public static final int resId17694776 = 17694776;
    public static final int resId17694780 = 17694780;
    public static final int resId17694832 = 17694832;
    public static final int resId17694769 = 17694769;
    public static final int resId17694831 = 17694831;
    public static final int resId17694765 = 17694765;
    public static final int resId17694791 = 17694791;
    public static final int resId17694799 = 17694799;
    public static final int resId17694804 = 17694804;
    public static final int resId17694760 = 17694760;
    /**
     * The last field ends the table; a new field can go anywhere, as long as its name keeps
     * matching its value.
     */
    public static final int resId17694807 = 17694807;
}
