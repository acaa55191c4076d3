/*
 * Holds the static table of the twelve constellations plus lookups that map a type number from 1
 * to 12 to an English name and an icon. The static block fills the table at class load, then
 * creates a shared MutableLiveData. loadConstellations starts coroutine work, run by
 * LoadConstellationsBlock, tied to the activity's lifecycle scope. In the table, index i holds
 * type i + 1, and each entry starts the day after the previous one ends, so the twelve ranges
 * chain through the year.
 */
package app.constellation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.res2.DrawableIds;
import com.fenvaro.weather.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class ConstellationUtil {

    /**
     * Must be declared before the static block: static initializers run in text order, so the list
     * already exists when initConstellations reads it.
     */
    public static final ArrayList constellations = new ArrayList<>();

    public static final MutableLiveData constellationLiveData;

    static {
        initConstellations();
        constellationLiveData = new MutableLiveData();
    }

    /**
     * Maps types 2 to 12 to lowercase names. Type 1 and any out-of-range value, such as 0 or 13,
     * fall through to "aries".
     */
    public static String getConstellationName(int type) {
        switch (type) {
            case 2:
                return "taurus";
            case 3:
                return "gemini";
            case 4:
                return "cancer";
            case 5:
                return "leo";
            case 6:
                return "virgo";
            case 7:
                return "libra";
            case 8:
                return "scorpio";
            case 9:
                return "sagittarius";
            case 10:
                return "capricorn";
            case 11:
                return "aquarius";
            case 12:
                return "pisces";
            default:
                return "aries";
        }
    }

    /**
     * Returns the numbered constellation drawable for types 1 to 12. Any other value falls back to
     * the aries icon, matching getConstellationName's default.
     */
    public static int getConstellationIconRes(int type) {
        switch (type) {
            case 1:
                return DrawableIds.ic_base_constellation_1_aries;
            case 2:
                return DrawableIds.ic_base_constellation_2_taurus;
            case 3:
                return DrawableIds.ic_base_constellation_3_gemini;
            case 4:
                return DrawableIds.ic_base_constellation_4_cancer;
            case 5:
                return DrawableIds.ic_base_constellation_5_leo;
            case 6:
                return DrawableIds.ic_base_constellation_6_virgo;
            case 7:
                return DrawableIds.ic_base_constellation_7_libra;
            case 8:
                return DrawableIds.ic_base_constellation_8_scorpio;
            case 9:
                return DrawableIds.ic_base_constellation_9_sagittarius;
            case 10:
                return DrawableIds.ic_base_constellation_10_capricorn;
            case 11:
                return DrawableIds.ic_base_constellation_11_aquarius;
            case 12:
                return DrawableIds.ic_base_constellation_12_pisces;
            default:
                return DrawableIds.ic_base_constellation_1_aries;
        }
    }

    /**
     * Idempotent. The isEmpty guard makes repeat calls after the static block add nothing, so the
     * table never holds duplicate entries.
     */
    public static void initConstellations() {
        ArrayList list = constellations;
        if (!list.isEmpty()) return;

        // Arguments are type, name, icon, personality, work tip, warning, then start month/day and
        // end month/day. Here aries runs from 3/21 to 4/19, and taurus begins the next day, 4/20.
        list.add(new ConstellationInfo(1, R.string.constellation_type_aries, DrawableIds.ic_con_aries, R.string.constellation_type_aries_personality, R.string.constellation_type_aries_work_tip, R.string.constellation_type_aries_warn, 3, 21, 4, 19));
        list.add(new ConstellationInfo(2, R.string.constellation_type_taurus, DrawableIds.ic_con_taurus, R.string.constellation_type_taurus_personality, R.string.constellation_type_taurus_work_tip, R.string.constellation_type_taurus_warn, 4, 20, 5, 20));
        list.add(new ConstellationInfo(3, R.string.constellation_type_gemini, DrawableIds.ic_con_gemini, R.string.constellation_type_gemini_personality, R.string.constellation_type_gemini_work_tip, R.string.constellation_type_gemini_warn, 5, 21, 6, 21));
        list.add(new ConstellationInfo(4, R.string.constellation_type_cancer, DrawableIds.ic_con_cancer, R.string.constellation_type_cancer_personality, R.string.constellation_type_cancer_work_tip, R.string.constellation_type_cancer_warn, 6, 22, 7, 22));
        list.add(new ConstellationInfo(5, R.string.constellation_type_leo, DrawableIds.ic_con_leo, R.string.constellation_type_leo_personality, R.string.constellation_type_leo_work_tip, R.string.constellation_type_leo_warn, 7, 23, 8, 22));
        list.add(new ConstellationInfo(6, R.string.constellation_type_virgo, DrawableIds.ic_con_virgo, R.string.constellation_type_virgo_personality, R.string.constellation_type_virgo_work_tip, R.string.constellation_type_virgo_warn, 8, 23, 9, 22));
        list.add(new ConstellationInfo(7, R.string.constellation_type_libra, DrawableIds.ic_con_libra, R.string.constellation_type_libra_personality, R.string.constellation_type_libra_work_tip, R.string.constellation_type_libra_warn, 9, 23, 10, 23));
        list.add(new ConstellationInfo(8, R.string.constellation_type_scorpio, DrawableIds.ic_con_scorprio, R.string.constellation_type_scorpio_personality, R.string.constellation_type_scorpio_work_tip, R.string.constellation_type_scorpio_warn, 10, 24, 11, 22));
        list.add(new ConstellationInfo(9, R.string.constellation_type_sagittarius, DrawableIds.ic_con_sagittarius, R.string.constellation_type_sagittarius_personality, R.string.constellation_type_sagittarius_work_tip, R.string.constellation_type_sagittarius_warn, 11, 23, 12, 21));
        // The only entry whose end month is less than its start month. It wraps from 12/22 to
        // 1/19, so date checks against it cannot assume start <= end.
        list.add(new ConstellationInfo(10, R.string.constellation_type_capricorn, DrawableIds.ic_con_capricorn, R.string.constellation_type_capricorn_personality, R.string.constellation_type_capricorn_work_tip, R.string.constellation_type_capricorn_warn, 12, 22, 1, 19));
        list.add(new ConstellationInfo(11, R.string.constellation_type_aquarius, DrawableIds.ic_con_aquarius, R.string.constellation_type_aquarius_personality, R.string.constellation_type_aquarius_work_tip, R.string.constellation_type_aquarius_warn, 1, 20, 2, 18));
        list.add(new ConstellationInfo(12, R.string.constellation_type_pisces, DrawableIds.ic_con_pisces, R.string.constellation_type_pisces_personality, R.string.constellation_type_pisces_work_tip, R.string.constellation_type_pisces_warn, 2, 19, 3, 20));
    }

    /**
     * Launches on the activity's lifecycleScope with the default start mode, so the block is
     * scheduled at once and cancelled when the activity's lifecycle is destroyed.
     */
    public static void loadConstellations(AppCompatActivity coroutineScope) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(coroutineScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadConstellationsBlock(coroutineScope, null));
    }
}
