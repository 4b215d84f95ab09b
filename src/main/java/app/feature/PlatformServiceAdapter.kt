/*
 * Implements many unrelated interfaces in one class: camera profile checks, an executor pool,
 * profile installer logging, typeface lookup, collection factories and package signatures. kind is
 * fixed at construction and only affects H, equals, toString and clone. Kind 9 equals only null
 * and itself, prints as null and clones to itself. The companion holds static helpers, and
 * createTypeface also backs f and d.
 */
package app.feature

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Typeface
import android.media.CamcorderProfile
import android.util.Log

import cc.c0_2

import ia.d5_2
import ia.h1_2

import java.io.File
import java.util.ArrayList
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import app.colorspace.h0_2
import app.colorspace.j0_2
import app.colorspace.q0_2

/**
 * Implementación compartida de varias interfaces; [kind] selecciona el
 * comportamiento de los miembros que dependen del tipo.
 */
class PlatformServiceAdapter(val kind: Int)
    : b3.a_2, h6.c_2, d5_2, q0_2, t.d_2, w3.p_2, y7.m_2, Cloneable {

    /** Constructor sin argumentos (kind = 21). */
    constructor() : this(21) {
        // The no-argument form also calls n5.p_2() and drops its result.
        n5.p_2()
    }

    override fun g(cameraId: Int, quality: Int): Boolean {
        return CamcorderProfile.hasProfile(cameraId, quality)
    }

    override fun a(cameraId: Int, quality: Int): CamcorderProfile {
        return CamcorderProfile.get(cameraId, quality)
    }

    override fun b(): Any {
        // Each call returns a new cached thread pool, built with h1_2.e's result for the given
        // name pattern.
        return Executors.newCachedThreadPool(h1_2.e("grpc-okhttp-%d"))
    }

    /**
     * Expects a pool from b back and throws ClassCastException for anything else. shutdown lets
     * queued tasks finish but accepts no new ones.
     */
    override fun i(executor: Any?) {
        (executor as ExecutorService).shutdown()
    }

    override fun c(): Unit {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun e(code: Int, data: Any?): Unit {
        // Code 9 and any other unlisted value map to an empty message.
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only the three failure codes log at error level with data as the throwable, so data must
        // be a Throwable or null there. For example, e(7, ex) logs RESULT_IO_EXCEPTION with ex,
        // while e(1, null) writes a debug line.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
    }

    override fun h(timeout: Long, callback: d4.k_2, handler: d4.b_2): j0_2 {
        // The result is built from timeout alone, via e0.h_2.j(0L, timeout) wrapped in h0_2.
        return h0_2(e0.h_2.j(0L, timeout))
    }

    override fun H(): Any {
        return when (kind) {
            // Each call returns a new empty collection: kind 24 a TreeSet, kind 25 an ArrayList,
            // and any other kind a TreeMap.
            24 -> TreeSet<Any?>()
            25 -> ArrayList<Any?>()
            else -> TreeMap<Any?, Any?>()
        }
    }

    override fun equals(other: Any?): Boolean {
        return when (kind) {
            // Kind 9 is equal to null and to itself only. Other kinds use Object identity.
            9 -> other == null || other === this
            else -> super.equals(other)
        }
    }

    override fun toString(): String {
        return when (kind) {
            9 -> "null"
            18 -> "RectangleShape"
            else -> super.toString()
        }
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return when (kind) {
            // Kind 9 returns itself, and every other kind throws CloneNotSupportedException.
            9 -> this
            else -> throw CloneNotSupportedException()
        }
    }

    override fun f(weight: w3.k_2, slant: Int): Typeface {
        return createTypeface(null, weight, slant)
    }

    override fun d(fontFamily: w3.m_2, weight: w3.k_2, slant: Int): Typeface {
        // weight.a is bucketed by hundreds. 500 gives 5 and sans-serif-medium, and 350 gives 3 and
        // sans-serif-light. 1100 gives 11, which falls to the else branch and plain sans-serif.
        val familyName = when (weight.a / 100) {
            in 0..1 -> "sans-serif-thin"
            in 2..3 -> "sans-serif-light"
            4 -> "sans-serif"
            5 -> "sans-serif-medium"
            6, 7 -> "sans-serif"
            8, 9, 10 -> "sans-serif-black"
            else -> "sans-serif"
        }
        val typeface = if (familyName.isNotEmpty()) {
            createTypeface(familyName, weight, slant)
        } else null
        // The named typeface is kept only if it differs from both the default-style typeface and
        // the family-less one from createTypeface. Otherwise sans-serif with the same weight and
        // slant is returned.
        val customTypeface = if (typeface != null &&
            typeface != Typeface.create(Typeface.DEFAULT, r1.b_2.d(weight, slant)) &&
            typeface != createTypeface(null, weight, slant)) {
            typeface
        } else null
        return customTypeface ?: createTypeface("sans-serif", weight, slant)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // getPackageInfo throws NameNotFoundException for a package that isn't installed. The
        // signatures array it returns may be null, hence the nullable result.
        return manager.getPackageInfo(packageName, 64).signatures
    }

    fun isWrappedText(sequence: CharSequence): Boolean {
        return sequence is r4.b_2
    }

    // ========== Companion Object ==========
    companion object {
        @JvmStatic
        fun isNotClassFile(path: c0_2): Boolean {
            val defaultPath = dc.f_2.e
            // The suffix check ignores case, so a path whose b() ends in .CLASS also gives false.
            return !path.b().endsWith(".class", true)
        }

        @JvmStatic
        fun createTypeface(familyName: String?, weight: w3.k_2, slant: Int): Typeface {
            // Fast-path: if no custom family and regular weight/slant, return DEFAULT
            if (slant == 0 && weight == w3.k_2.c && (familyName == null || familyName.isEmpty())) {
                return Typeface.DEFAULT
            }

            // Convert weight/slant to platform style
            val style = r1.b_2.d(weight, slant)

            // Create typeface
            val typeface = if (familyName == null || familyName.isEmpty()) {
                Typeface.defaultFromStyle(style)
            } else {
                Typeface.create(familyName, style)
            }

            return typeface
        }

        @JvmStatic
        fun stringToPath(s: String, normalize: Boolean): c0_2 {
            val separator = dc.c_2.a
            val buffer = cc.j()
            // The string is written into a fresh buffer, which dc.c_2.d then turns into a path
            // with the given normalize flag.
            buffer.o0(s)
            return dc.c_2.d(buffer, normalize)
        }

        @JvmStatic
        fun fileToPath(file: File): c0_2 {
            val directorySeparator = c0_2.b
            val s = file.toString()
            // Uses the File's string form and never normalizes.
            return stringToPath(s, false)
        }
    }
}
