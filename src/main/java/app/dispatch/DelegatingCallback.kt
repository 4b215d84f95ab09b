/*
 * A single adapter implements many unrelated callback, converter and repository interfaces and
 * forwards each call to the object held in delegate, cast to the type that role expects. The
 * constructors pick that object: an explicit value, an ActionWrapper around an ActionSource with
 * kind 26, or, from the kind-only constructor, a Registry for kind 5 and an empty LinkedHashMap
 * otherwise. kind is read only by onSuccess, onFailure and dismissMenu. Elsewhere the cast alone
 * decides the behavior, so calling a method whose delegate type does not match throws
 * ClassCastException. takeStream is the only member that clears delegate after construction.
 */
package app.dispatch

import android.media.Image
import android.os.SystemClock
import android.util.Log
import android.util.Rational
import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.profileinstaller.ProfileInstallReceiver
import anim.AnimationStates
import anim.DecaySpec
import barcode.ModuleFlags
import camera.DataObserver
import chains.FutureChain
import chains.ResultCallback
import channel.MultiTask
import checks.Checks
import com.google.android.gms.internal.mlkit_vision_barcode.zzra
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd
import com.google.android.gms.internal.mlkit_vision_barcode.zzrs
import com.google.android.gms.internal.mlkit_vision_barcode.zzwe
import com.google.android.gms.internal.mlkit_vision_barcode.zzwo
import com.google.android.gms.internal.mlkit_vision_barcode.zzws
import com.ixdenor.app.data.local.clients.ClientDao
import com.ixdenor.app.data.local.clients.ClientEntity
import com.ixdenor.app.data.local.clients.ClientLocalRepository
import compat.ContextHelper
import conversion.BodyConverter
import effects.EffectRunnable
import encoding.Encodings
import holders.Registry
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Optional
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import lambdas.ListenerTask
import menuhosts.MenuHook
import menus.CascadingPopup
import menus.MenuEntry
import menus.MenuTree
import menus.ShownMenu
import motion.ApproachAnimator
import motion.MotionResult
import motion.MotionSteps
import okhttp3.ResponseBody
import pager.PageItem
import pager.PagerState
import preview.PreviewHost
import preview.StreamObserver
import preview.SurfaceImpl
import preview.TextureImpl
import profiling.InstallDiagnostics
import rpc.Headers
import scrolling.ScrollArea
import threads.Threads
import tracing.Tracer
import transport.ClientStream
import transport.StreamState
import util.ValueConsumer
import widgets.ActionSource
import widgets.ItemHoverListener
import widgets.PageListener
import wrappers.ActionWrapper

/**
 * Shared callback implementation; [kind] selects the behavior where several
 * roles use the same method and [delegate] holds the wrapped object.
 */
class DelegatingCallback(var delegate: Any?, val kind: Int) : ResultCallback, ApproachAnimator, DataObserver, CallbackToFutureAdapter.Resolver<Any?>, BodyConverter, InstallDiagnostics, ClientLocalRepository, ItemHoverListener, PageListener, zzwo, PreviewSurfaceProvider {

    /**
     * Leaves delegate null and ignores flag, so only members that never read delegate, such as
     * onError, onProfileCompressed and the empty pager callbacks, work on such an instance.
     */
    constructor(kind: Int, flag: Boolean) : this(null, kind)

    constructor(source: ActionSource) : this(ActionWrapper(source), 26)

    /**
     * Builds a fresh container from kind alone: kind 5 gets Registry(6, false), and every other
     * kind gets an empty LinkedHashMap.
     */
    constructor(kind: Int) : this(
        when (kind) {
            5 -> Registry(6, false)
            else -> LinkedHashMap<Any?, Any?>()
        },
        kind
    )

    /**
     * Errors are only logged under the ObserverToConsumerAdapter tag and never reach delegate,
     * whatever kind is.
     */
    override fun onError(e: Throwable) {
        Logger.errorWithCause("ObserverToConsumerAdapter", "Unexpected error in Observable", e)
    }

    /**
     * Kind 1 ignores the value; every other kind treats delegate as a future completer and
     * resolves it with o.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            1 -> {}

            else -> {
                val completer = delegate as CallbackToFutureAdapter.Completer<Any?>
                // If set itself throws, the completer is failed with that exception instead, so
                // the future does not stay pending.
                try {
                    completer.set(o)
                } catch (e1: Throwable) {
                    completer.setException(e1)
                }
            }
        }
    }

    /**
     * Links a FutureChain to the completer handed out by CallbackToFutureAdapter; the returned
     * string is only a debug label for the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val chain = delegate as FutureChain
        // A chain takes one completer; a second attach fails this state check instead of replacing
        // the first.
        Checks.checkState(chain.completer == null, "The result can only set once!")
        chain.completer = completer
        return "FutureChain[$chain]"
    }

    /**
     * Kind 1 closes the held resource on failure; other kinds fail the completer with e, mirroring
     * onSuccess.
     */
    override fun onFailure(e: Throwable) {
        when (kind) {
            1 -> (delegate as ClosableResource).close()
            else -> (delegate as CallbackToFutureAdapter.Completer<Any?>).setException(e)
        }
    }

    override fun onNewData(o: Any?) {
        (delegate as ValueConsumer).accept(o)
    }

    /**
     * Schedules a delayed hover action: it finds the shown entry whose menu is the hovered one,
     * takes the entry after it as next, and posts a MultiTask 200 ms ahead.
     */
    override fun onItemHoverEnter(menu: MenuTree, entry: MenuEntry) {
        val popup = (delegate as CascadingPopup)
        // A null token removes every pending callback and message, so only the latest hover can
        // fire.
        popup.handler.removeCallbacksAndMessages(null)
        var next: ShownMenu? = null
        val index = (popup.shownMenus as ArrayList<ShownMenu>).run {
            // Identity search; found stays -1 when menu is not among the shown menus.
            var found = -1
            var pos = 0
            while (pos < size) {
                if (menu === this[pos].menu) {
                    found = pos
                    break
                }
                pos++
            }
            found
        }
        if (index != -1) {
            // next stays null for the last shown menu, for example index 2 of 3 entries.
            if (index + 1 < (popup.shownMenus as ArrayList<ShownMenu>).size) {
                next = (popup.shownMenus as ArrayList<ShownMenu>)[(index + 1)]
            }
            // Posting with menu as the token lets onItemHoverExit cancel exactly this task.
            popup.handler.postAtTime(MultiTask(this, next, entry, menu, 4), menu, SystemClock.uptimeMillis() + 200)
        }
    }

    override fun onItemHoverExit(menu: MenuTree, item: MenuItem) {
        val popup = (delegate as CascadingPopup)
        // Removes only tasks tokened with this menu, so leaving within 200 ms cancels the delayed
        // action.
        popup.handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Names the install result code, logs it and then stores the code on the receiver; unknown
     * codes such as 9 log an empty message.
     */
    override fun onResultReceived(code: Int, o: Any?) {
        val s = when (code) {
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
        // Codes 6, 7 and 8 are logged as errors with o as the throwable; every other code goes to
        // debug.
        if (code != 6) {
            if (code != 7) {
                if (code != 8) {
                    Log.d("ProfileInstaller", s)
                } else {
                    Log.e("ProfileInstaller", s, o as Throwable?)
                }
            } else {
                Log.e("ProfileInstaller", s, o as Throwable?)
            }
        } else {
            Log.e("ProfileInstaller", s, o as Throwable?)
        }
        (delegate as ProfileInstallReceiver).setResultCode(code)
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Wrapping in Optional turns a null conversion result into Optional.empty rather than null.
     */
    override fun convert(o: Any?): Any {
        val responseBody = o as ResponseBody
        return Optional.ofNullable((delegate as BodyConverter).convert(responseBody))
    }

    /**
     * The repository methods below forward straight to the DAO; getActiveClientsStream maps to the
     * DAO's per-salon query.
     */
    override fun getAllActiveClientsStream(): Flow<List<ClientEntity>> {
        return (delegate as ClientDao).getAllActiveClientsStream()
    }
    override fun getActiveClientsStream(salonId: String): Flow<List<ClientEntity>> {
        return (delegate as ClientDao).getActiveClientsForSalonStream(salonId)
    }
    override suspend fun getClientByIdAndSalon(clientId: String, salonId: String): ClientEntity? {
        return (delegate as ClientDao).getClientByIdAndSalon(clientId, salonId)
    }
    override suspend fun insertOrUpdateClient(client: ClientEntity) {
        return (delegate as ClientDao).insertOrUpdateClient(client)
    }
    override suspend fun insertOrUpdateClients(clients: List<ClientEntity>) {
        return (delegate as ClientDao).insertOrUpdateClients(clients)
    }
    override suspend fun getAllClientEntitiesList(): List<ClientEntity> {
        return (delegate as ClientDao).getAllClientEntitiesList()
    }
    override suspend fun getLatestCreatedAtForSalon(salonId: String) =
        (delegate as ClientDao).getLatestCreatedAtForSalon(salonId)

    override suspend fun getLatestLastModifiedTimestampForSalon(salonId: String) =
        (delegate as ClientDao).getLatestLastModifiedTimestampForSalon(salonId)

    /**
     * Runs the approach motion from offset with an animation state built from 0f and velocity,
     * using the decay spec held in delegate and reporting each step through onStep.
     */
    override suspend fun animateApproach(scope: ScrollArea, offset: Float, velocity: Float, onStep: (Float) -> Unit): MotionResult {
        return MotionSteps.animate(scope, offset, AnimationStates.create(0f, velocity, 28), delegate as DecaySpec, onStep)
    }

    /**
     * Requests can arrive on any thread; off the main thread the request is re-posted through an
     * EffectRunnable to the host's main executor and handled there.
     */
    override fun onSurfaceRequested(request: SurfaceDemand) {
        if (!Threads.isMainThread()) {
            ContextHelper.getMainExecutor((delegate as PreviewHost).getContext()).execute(EffectRunnable(3, this, request))
        } else {
            Logger.debug("PreviewView", "Surface requested by Preview.")
            val camera = request.camera
            (delegate as PreviewHost).cameraInfo = camera.info()
            val cropState = (delegate as PreviewHost).cropState
            val rect = camera.details().sensorRect()
            Rational(rect.width(), rect.height())
            // The crop rect is written while holding cropState's monitor, so code synchronizing on
            // it reads a whole value.
            synchronized(cropState) {
                cropState.cropRect = rect
            }
            request.setTransformListener(ContextHelper.getMainExecutor((delegate as PreviewHost).getContext()), ListenerTask(this, camera, request, 7))
            // The implementation is kept only when it is already a SurfaceImpl and no texture is
            // needed; a texture need always gives a fresh TextureImpl, otherwise a SurfaceImpl.
            if (!((delegate as PreviewHost).implementation is SurfaceImpl) || PreviewHost.needsTexture(request, (delegate as PreviewHost).mode)) {
                (delegate as PreviewHost).implementation = if (PreviewHost.needsTexture(request, (delegate as PreviewHost).mode)) {
                    TextureImpl(delegate as PreviewHost, (delegate as PreviewHost).transformation).apply {
                        // A new texture implementation starts with no pending frame and an empty
                        // request reference.
                        pendingFrame = false
                        pendingRequest = AtomicReference()
                    }
                } else {
                    SurfaceImpl(delegate as PreviewHost, (delegate as PreviewHost).transformation)
                }
            }
            // The observer is stored in activeObserver and registered on the camera state source,
            // with callbacks on the main executor.
            val observer = StreamObserver(
                camera.info(),
                (delegate as PreviewHost).streamState,
                (delegate as PreviewHost).implementation
            )
            (delegate as PreviewHost).activeObserver.set(observer)
            camera.stateSource().addObserver(ContextHelper.getMainExecutor((delegate as PreviewHost).getContext()), observer)
            (delegate as PreviewHost).implementation.attach(request, ListenerTask(this, observer, camera, 8))
            // indexOfChild returns -1 while the overlay is not a child, so it is added only once.
            if ((delegate as PreviewHost).indexOfChild((delegate as PreviewHost).overlayView) == -1) {
                (delegate as PreviewHost).addView((delegate as PreviewHost).overlayView)
            }
        }
    }

    override fun onSelected(i: Int) {}

    override fun onStateChanged(i: Int) {}

    /**
     * Starts the stream at /fullMethodName; with a payload the request switches to GET and carries
     * it Base64-encoded as the query, so bytes 1, 2, 3 give ?AQID.
     */
    fun startRequest(headers: Headers, bs: ByteArray?) {
        Tracer.startTask()
        val stream = (delegate as ClientStream)
        var path = "/" + stream.method.fullMethodName
        if (bs != null) {
            stream.useGet = true
            path += "?" + Encodings.BASE64.encode(bs)
        }
        // The start runs under the state lock so it cannot interleave with other changes guarded
        // by that lock.
        synchronized(stream.state.lock) {
            StreamState.startStream(stream.state, headers, path)
        }
    }

    override fun onScrolled(i: Int, f: Float) {}

    /**
     * Clears delegate after reading it, so the caller owns the stream and a second call has none
     * to return.
     */
    fun takeStream(): InputStream {
        val stream = delegate as InputStream
        delegate = null
        return stream
    }

    override fun zza(): zzwe {
        val zzrd1 = zzrd()
        // The event is tagged thick or thin from ModuleFlags.isThickClient(), and the options come
        // from delegate.
        val zzra1 = if (ModuleFlags.isThickClient()) zzra.TYPE_THICK else zzra.TYPE_THIN
        val options = delegate as zzrb
        zzrd1.zze(zzra1)
        val zzrs1 = zzrs()
        zzrs1.zzb(options)
        zzrd1.zzh(zzrs1.zzc())
        return zzws.zzf(zzrd1)
    }

    /**
     * These three accessors read row stride, pixel stride and buffer from the Image.Plane held in
     * delegate.
     */
    fun getRowStride2(): Int {
        return (delegate as Image.Plane).rowStride
    }

    fun getPixelStride2(): Int {
        return (delegate as Image.Plane).pixelStride
    }

    fun getPlaneBuffer(): ByteBuffer {
        return (delegate as Image.Plane).buffer
    }

    /**
     * Kind 21 forwards to f0 when it is not null; otherwise, on a Toolbar, registered hooks are
     * told about menu only while the overflow popup is not showing.
     */
    fun dismissMenu(menu: MenuTree) {
        when (kind) {
            21 -> (delegate as ActionMenuView).f0?.dismissMenu(menu)
            else -> {
                val toolbar = (delegate as Toolbar)
                val presenter = toolbar.a.e0
                val popup = presenter?.overflowPopup
                // The != true test also passes when there is no presenter or popup, so hooks run
                // in that case too.
                if (popup?.isShowing() != true) {
                    // A copy-on-write list is iterated as a snapshot, so hooks added or removed
                    // during the loop do not disturb it.
                    for (hook in (toolbar.s0.b as CopyOnWriteArrayList<MenuHook>)) {
                        (hook as androidx.fragment.app.u0_2).a.s(menu)
                    }
                }
            }
        }
    }

    fun getCurrentIndex(): Int {
        return (delegate as PagerState).scrollPosition.currentPage.read()
    }

    /**
     * Returns the laid-out offset when page is visible, an estimate when it is not, and 0 when no
     * item is laid out.
     */
    fun measureOffset(page: Int): Float {
        val state = (delegate as PagerState)
        val layout = state.layoutInfo()
        val items = layout.visibleItems as List<PageItem>
        return if (items.isEmpty()) {
            0f
        } else {
            var match: PageItem? = null
            val size = items.size
            var pos = 0
            // Linear scan; match stays null if page is not among the visible items.
            while (true) {
                if (pos >= size) {
                    break
                }
                val index = items[pos].index
                if (index == page) {
                    match = items[pos]
                    break
                }
                pos++
            }
            when (val item = match) {
                is PageItem -> (item.offset).toFloat()
                else -> {
                    // No laid-out item for this page: estimate from the average item size.
                    val avg = (items.sumOf { it.size } / items.size + layout.spacing)
                    // For example, sizes 100 and 120 with spacing 8 give avg 220 / 2 + 8 = 118 by
                    // integer division; page 5 with current page 3 and pageOffset 0.25 gives 2 *
                    // 118 - 0.25 = 235.75.
                    val center = getCurrentIndex()
                    (((page - center) * avg).toFloat()) - state.scrollPosition.pageOffset.read()
                }
            }
        }
    }
}
