package font

import android.graphics.Typeface

/** Platform typefaces for a family or the default family (ui-text's PlatformTypefaces role). */
interface FontFamilyResolver {
    fun createTypeface(family: FontFamily, weight: FontWeight, n: Int): Typeface
    fun createDefault(weight: FontWeight, n: Int): Typeface
}
