/*
 * Gathers platform helpers behind one type. An OptionalModuleUtils instance serves the profile,
 * resource, failure-listener, factory, font-resolver and profile-query interfaces. Only
 * createBacking depends on kind; the other members delegate to CamcorderProfile, the system clock,
 * resolveTypeface or Log. The companion holds standalone utilities whose only shared state is the
 * cached float array and the instance field. Its one call chain runs from startBackgroundSync to
 * attemptSendPendingToken, which awaits the FCM token and passes it to saveTokenToCentral. The
 * rest are independent helpers for typefaces, ByteString building, span-aware deletion at the
 * cursor, and gradient brushes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package support

import android.content.Context
import android.graphics.Typeface
import android.media.CamcorderProfile
import android.os.Build
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.GestureDetector
import android.view.ViewConfiguration
import android.view.inputmethod.InputConnection
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import app.colorspace.GradientBrush
import app.coroutines3.FirebaseManager
import app.dispatch.ErrorLogger
import arrays.FloatArrayCache
import bytes.ByteString
import cache.CacheHolder
import cache.ProfileQuery
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.messaging.FirebaseMessaging
import config.ViewConfig
import factory.ObjectFactory
import font.FontFamily
import font.FontFamilyResolver
import font.FontWeight
import gestures.TouchGestureListener
import hex.HexDigits
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import profiles.ProfileProvider
import resources.ResourceProvider
import spans.DeletableSpan
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

class OptionalModuleUtils(val kind: Int) : ProfileProvider, ResourceProvider, OnFailureListener, ObjectFactory, FontFamilyResolver, ProfileQuery {

    /**
     * Kind 25 gives an ArrayDeque and kind 26 a ConcurrentHashMap. Every other value, including 19
     * and 10 from the secondary constructors, gives a CacheHolder.
     */
    override fun createBacking() = when(kind) {
        25 -> ArrayDeque<Any>()
        26 -> ConcurrentHashMap<Any, Any>()
        else -> CacheHolder(true)
    }
    override fun getCamcorderProfile(n1: Int, n2: Int) = CamcorderProfile.get(n1, n2)
    override fun currentTimeMillis() = System.currentTimeMillis()
    override fun release() {}
    /**
     * The family argument is ignored: the result is always based on "sans-serif" with the given
     * weight and style.
     */
    override fun createTypeface(family: FontFamily, weight: FontWeight, n: Int) = resolveTypeface("sans-serif", weight, n)
    override fun onEvent(event: Int, arg: Any?) {}
    /**
     * Passing a null family makes resolveTypeface build on Typeface.DEFAULT.
     */
    override fun createDefault(weight: FontWeight, n: Int) = resolveTypeface(null, weight, n)
    override fun hasProfile(n1: Int, n2: Int) = CamcorderProfile.hasProfile(n1, n2)
    /**
     * Failures are only logged; nothing is retried or passed back to the caller.
     */
    override fun onFailure(exception: Exception) { Log.e("OptionalModuleUtils", "Failed to check feature availability", exception) }

    constructor(context: Context, config: ViewConfig) : this(19) {
        // The touch slop and the detector are created but not kept.
        ViewConfiguration.get(context).scaledTouchSlop
        GestureDetector(context, TouchGestureListener(this))
    }

    /**
     * Both integers are ignored, and the instance always has kind 10.
     */
    constructor(first: Int, second: Int) : this(10)

    companion object {
        /**
         * Devuelve el array cacheado si ya existe,
         * si no, lo crea una sola vez.
         */
        fun getCachedFloatArray(): FloatArray {
            // The first call allocates the array and stores it in FloatArrayCache. Later calls
            // return that same instance, so every caller shares and may change one array.
            return FloatArrayCache.cachedArray ?: FloatArray(91).also { FloatArrayCache.cachedArray = it }
        }

        suspend fun saveTokenToCentral(token: String) {
            val auth = FirebaseAuth.getInstance()
            // With no signed-in user, or a user without an email, the method returns and saves
            // nothing.
            val user = auth.currentUser ?: return
            val userEmail = user.email ?: return
            val salonId = userEmail.split("@").firstOrNull() ?: return

            val firestore = FirebaseManager.getAdminFirestore()
            // Every character that is not an ASCII letter or digit becomes '_', so the token can
            // serve as a single document id. For example, "ab:c-d" becomes "ab_c_d".
            val safeTokenId = Pattern.compile("[^a-zA-Z0-9]").matcher(token).replaceAll("_")

            // Both timestamps are filled in by the Firestore server, not by the device clock.
            val data = mapOf(
                "fcmToken" to token,
                "userId" to user.uid,
                "userEmail" to user.email,
                "deviceInfo" to Build.MODEL,
                "platform" to "android",
                "source" to "android_app",
                "createdAt" to FieldValue.serverTimestamp(),
                "updatedAt" to FieldValue.serverTimestamp(),
                "active" to true
            )

            // set writes the whole document at push_tokens/{salonId}/tokens/{safeTokenId}, so
            // saving the same token again overwrites the earlier entry.
            try {
                firestore.collection("push_tokens")
                    .document(salonId)
                    .collection("tokens")
                    .document(safeTokenId)
                    .set(data)
                    .await()
                Log.d("FCMService", "✅ Token guardado en Firestore CENTRAL para salón: $salonId")
            } catch (e: Exception) {
                // Errors are logged and not rethrown, so the caller cannot tell whether the write
                // succeeded.
                ErrorLogger.log("❌ Error guardando token en central: ", e.message, "FCMService")
            }
        }

        fun resolveTypeface(family: String?, weight: FontWeight, style: Int): Typeface {
            // Style 0, Normal weight and no family return the shared Typeface.DEFAULT without
            // creating a new typeface.
            if (style == 0 && weight == FontWeight.Normal && (family == null || family.isEmpty())) {
                return Typeface.DEFAULT
            }

            // The named family, or DEFAULT, supplies the base. weight.weight sets the numeric
            // weight, and italic is used only when style is 1; any other nonzero style is drawn
            // upright.
            return Typeface.create(family?.let { Typeface.create(it, Typeface.NORMAL) } ?: Typeface.DEFAULT, weight.weight, style == 1)
        }
        // @Volatile makes a write from one thread visible to readers on other threads, and
        // @JvmField exposes the property to Java as a plain static field.
        @Volatile
        @JvmField
        var instance: OptionalModuleUtils? = null

        fun startBackgroundSync(context: Context) {
            // Each call creates a new scope on the IO dispatcher, and the job is not returned. The
            // upload therefore runs detached from the caller.
            CoroutineScope(Dispatchers.IO + SupervisorJob()).launch { attemptSendPendingToken() }
        }

        // The device's FCM token, sent again now that a user may be signed in.
        private suspend fun attemptSendPendingToken() {
            saveTokenToCentral(FirebaseMessaging.getInstance().token.await())
        }

        fun hexToByteString(hex: String): ByteString {
            // An odd length throws IllegalArgumentException, because every byte needs two digits.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                val d1 = HexDigits.decodeHexDigit(hex[i * 2]) shl 4
                val d2 = HexDigits.decodeHexDigit(hex[i * 2 + 1])
                // The first digit supplies the high four bits. Digit values 3 and 15 give 48 + 15
                // = 63. Values above 127 wrap through toByte: 15 and 15 give 255, which is stored
                // as -1.
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)
        }

        // Fast track for ByteStrings created from Strings.
        fun utf8ToByteString(s: String): ByteString {
            val byteString = ByteString(s.toByteArray(Charsets.UTF_8))
            // Caching the source string lets later reads of the text skip decoding the bytes
            // again.
            byteString.utf8 = s
            return byteString
        }

        // Returns false and deletes nothing for a null editable, negative lengths, no cursor, a
        // selected range, a broken surrogate pair, or no DeletableSpan in range. Otherwise it
        // deletes the range widened to whole spans in one batch edit and returns true.
        fun deleteSpannedText(connection: InputConnection, editable: Editable?, beforeLength: Int, afterLength: Int, deleteEntireComposingWord: Boolean): Boolean {
            if (editable == null || beforeLength < 0 || afterLength < 0) {
                return false
            }

            var selectionStart = Selection.getSelectionStart(editable)
            var selectionEnd = Selection.getSelectionEnd(editable)

            // Only a collapsed cursor is handled, not a selected range.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
                return false
            }

            // In this mode beforeLength and afterLength count code points. In the other branch
            // they count chars and are clamped to the text.
            if (deleteEntireComposingWord) {
                // Step back over whole code points; a broken surrogate pair gives -1.
                var remainingChars = Math.max(beforeLength, 0)
                // Both lengths were checked to be non-negative above, so this test only catches a
                // cursor outside the text.
                if (selectionStart < 0 || editable.length < selectionStart || remainingChars < 0) {
                    selectionStart = -1
                } else {
                    var ignoreSurrogate = false
                    while (remainingChars != 0) {
                        if (--selectionStart < 0) {
                            // Reaching the start of the text stops at 0, unless a low surrogate is
                            // still waiting for its high half.
                            selectionStart = if (ignoreSurrogate) -1 else 0
                            break
                        }
                        val c = editable[selectionStart]
                        // The flag means a low surrogate was just passed, so this char must be its
                        // high surrogate, and the pair counts once. With the cursor after an emoji
                        // and beforeLength 1, the walk moves back two chars.
                        if (ignoreSurrogate) {
                            if (!Character.isHighSurrogate(c)) {
                                selectionStart = -1
                                break
                            }
                            remainingChars--
                            ignoreSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            remainingChars--
                        } else if (Character.isHighSurrogate(c)) {
                            // A high surrogate met first while walking backward has no low half
                            // after it, so the range is rejected.
                            selectionStart = -1
                            break
                        } else {
                            ignoreSurrogate = true
                        }
                    }
                }

                // Step forward over whole code points; a broken surrogate pair gives -1.
                remainingChars = Math.max(afterLength, 0)
                val length = editable.length
                if (selectionEnd < 0 || length < selectionEnd || remainingChars < 0) {
                    selectionEnd = -1
                } else {
                    var ignoreSurrogate = false
                    while (remainingChars != 0) {
                        if (selectionEnd >= length) {
                            // Reaching the end of the text stops at length, unless a high
                            // surrogate is still waiting for its low half.
                            selectionEnd = if (ignoreSurrogate) -1 else length
                            break
                        }
                        val c = editable[selectionEnd]
                        if (ignoreSurrogate) {
                            if (!Character.isLowSurrogate(c)) {
                                selectionEnd = -1
                                break
                            }
                            remainingChars--
                            selectionEnd++
                            ignoreSurrogate = false
                        } else if (!Character.isSurrogate(c)) {
                            remainingChars--
                            selectionEnd++
                        } else if (Character.isLowSurrogate(c)) {
                            selectionEnd = -1
                            break
                        } else {
                            // A high surrogate is passed without counting; the low surrogate that
                            // must follow completes the code point.
                            selectionEnd++
                            ignoreSurrogate = true
                        }
                    }
                }

                if (selectionStart == -1 || selectionEnd == -1) {
                    return false
                }
            } else {
                // Char counts are clamped to the text. With the cursor at 3 and beforeLength 5,
                // start becomes 0; with length 10 and afterLength 20, end becomes 10.
                selectionStart = Math.max(selectionStart - beforeLength, 0)
                selectionEnd = Math.min(selectionEnd + afterLength, editable.length)
            }

            // Look for spans overlapping the delete range.
            val deletableSpans = editable.getSpans(selectionStart, selectionEnd, DeletableSpan::class.java)
            if (deletableSpans == null || deletableSpans.size <= 0) return false
            for (i in deletableSpans.indices) {
                val deletableSpan = deletableSpans[i]
                val spanStart = editable.getSpanStart(deletableSpan)
                val spanEnd = editable.getSpanEnd(deletableSpan)
                // Expand the selection to cover the entire span.
                selectionStart = Math.min(spanStart, selectionStart)
                selectionEnd = Math.max(spanEnd, selectionEnd)
            }

            // Keeps the final bounds within 0 and the text length before deleting.
            selectionStart = Math.max(selectionStart, 0)
            selectionEnd = Math.min(selectionEnd, editable.length)

            // The delete is wrapped in a batch edit on the connection so that it is grouped as one
            // edit.
            connection.beginBatchEdit()
            editable.delete(selectionStart, selectionEnd)
            connection.endBatchEdit()
            return true
        }

        fun createVerticalGradient(colors: List<Color>): GradientBrush {
            val startPoint = Offset(0f, 0f)
            // x is 0 at both ends, so the gradient direction is vertical only.
            val endPoint = Offset(0f, Float.POSITIVE_INFINITY)
            return GradientBrush(colors, startPoint, endPoint)
        }

        fun createHorizontalGradient(colors: List<Color>): GradientBrush {
            val startPoint = Offset(0f, 0f)
            // y is 0 at both ends, so the gradient direction is horizontal only.
            val endPoint = Offset(Float.POSITIVE_INFINITY, 0f)
            return GradientBrush(colors, startPoint, endPoint)
        }
    }
}
