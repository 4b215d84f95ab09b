/*
 * Holds two untyped slots, first and second, whose types and meaning are picked by the integer
 * kind, and every method casts them to what its own kind expects. Constructors fix each pairing:
 * kind 8 maps ids to c2_2 records, kind 6 pairs a lock object with a map, kind 14 pairs a key
 * function with a count map, kind 16 pairs a base map with pending overrides, kinds 21 and 22 hold
 * one or two node sets, and kind 27 pairs a Logger with a Level. The interface overrides pass
 * callbacks from Play Services tasks, OkHttp and the fc types on to the objects in the slots,
 * often by posting the work to an executor. Calling a method on a holder built for another kind
 * fails at the cast.
 */
package app.dispatch

import app.dispatch.d1_2
import app.dispatch.d_2
import app.dispatch.f_2
import app.dispatch.l_2
import app.dispatch.v1_2
import app.dispatch.v_2
import app.dispatch.w1_2

import android.view.Surface

import c0.c2_2
import c0.e2_2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.HashSet
import java.util.IdentityHashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import java.util.logging.Level
import java.util.logging.Logger

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Holder whose behaviour depends on [kind]; [first] and [second] are interpreted per kind.
 */
class MultiRoleHolder(
    @JvmField var kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
) : f0.c_2, c0.f1_2, fc.g_2, fc.h_2, Callback, g3.c1_2, g2.m_2, OnCompleteListener<Any?> {

    /**
     * Builds slot contents for the kinds that need fresh containers; any other kind leaves both
     * slots null, so callers of those kinds must use another constructor or set the slots
     * themselves.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            // Kind 6: first is a bare object used only as the monitor in addCameras and
            // copyValues, and second is the map those methods fill and copy.
            6 -> {
                this.first = Any()
                this.second = LinkedHashMap<String, Any?>()
                HashSet<Any?>()
            }
            // Kind 7: second is the observer map that h and j guard by synchronizing on the map
            // itself.
            7 -> {
                this.first = androidx.lifecycle.e0_2()
                this.second = HashMap<c0.e1_2, c0.y0_2>()
            }
            // Kind 21: second is the i3.r1_2 set ordered by the i3.e1_2 comparator, which addNode,
            // removeNode and toString read.
            21 -> {
                this.first = r1.b_2.i(sa.h_2.NONE, i3.i_2.c)
                val comparator = i3.e1_2(1)
                this.second = i3.r1_2(comparator)
            }
            // Kind 22 nests two kind-21 holders so that addNodeToSets, hasPendingNodes and
            // containsNode can reach each one's set through its second slot.
            22 -> {
                this.first = MultiRoleHolder(21)
                this.second = MultiRoleHolder(21)
            }
            25 -> {
                this.first = z1.d_2(arrayOfNulls<i3.e0_2>(16))
            }
            26 -> {
                this.first = z1.d_2(arrayOfNulls<Reference<*>>(16))
                this.second = ReferenceQueue<Any?>()
            }
            // Kind 27: isLoggable and the log methods cast first to Logger and second to Level, so
            // the logger must go in first even though the level is assigned first here.
            27 -> {
                val level = Level.FINE
                val logger = Logger.getLogger(ja.m_2::class.java.name)
                r8.d_2.J(level, "level")
                this.second = level
                r8.d_2.J(logger, "logger")
                this.first = logger
            }
            else -> {}
        }
    }

    /**
     * Same as the primary constructor with the two slots swapped.
     */
    constructor(kind: Int, second: Any?, first: Any?, swapped: Boolean) : this(kind, first, second)

    /**
     * Kind 23 keeps the node in first and whatever x1.d_2.L returns for the policy in second, and
     * getCurrentValue later reads that slot.
     */
    constructor(node: i3.e0_2, policy: g3.f0_2) : this(23, node, x1.d_2.L(policy, x1.n0_2.f))

    /**
     * Kind 8 starts with an empty attach map, so updateUseCase ignores every id until some other
     * code has put an entry for it.
     */
    constructor(cameraId: String) : this(8, cameraId, LinkedHashMap<String, c2_2>())

    constructor(status: ga.v1_2?, value: Any?) : this(17, status, value) {
        r8.d_2.J(status, "status")
    }

    constructor(tables: Array<String>, callback: rb.e_2) : this(3, tables, callback)

    /**
     * Kind 14 starts with an empty count map; method a clears it again on every call, so counts
     * never carry over between calls.
     */
    constructor(keyFunction: g1.w_2) : this(14, keyFunction, LinkedHashMap<Any?, Int>())

    /**
     * Kind 16 keeps second null until putEntry first runs, which is how buildMap tells whether any
     * overrides are pending.
     */
    constructor(attributes: ga.b_2) : this(16, attributes, null)

    constructor(runnable: ga.b2_2, future: ScheduledFuture<*>?) : this(19, runnable, future) {
        r8.d_2.J(future, "future")
    }

    /**
     * The map is created with room for one entry on first use, and IdentityHashMap matches keys by
     * reference, so two equal but distinct keys become separate entries.
     */
    fun putEntry(key: ga.a_2, value: Any?) {
        if (this.second == null) {
            this.second = IdentityHashMap<ga.a_2, Any?>(1)
        }
        (this.second as IdentityHashMap<ga.a_2, Any?>).put(key, value)
    }

    /**
     * Replaces the record for an id that is already present and leaves unknown ids untouched.
     */
    fun updateUseCase(s: String, sessionConfig: c0.v1_2, useCaseConfig: e2_2, streamSpec: c0.h_2, list: List<*>) {
        val attachInfos = this.second as LinkedHashMap<String, c2_2>
        if (!attachInfos.containsKey(s)) {
            return
        }
        val updated = c2_2(sessionConfig, useCaseConfig, streamSpec, list)
        val previous = attachInfos.get(s) as c2_2
        // Copies the e and f flags from the old record, so a config update keeps the attached
        // state that isUseCaseAttached and the active-list methods read from e.
        updated.e = previous.e
        updated.f = previous.f
        attachInfos.put(s, updated)
    }

    // Keeps at most 7 reusable slots per key.
    override fun a(slotIds: g3.b1_2) {
        // Counts are rebuilt from zero on each call, so the limit applies to the current contents
        // of slotIds.a only.
        val counts = this.second as LinkedHashMap<Any?, Int>
        counts.clear()
        val iterator: MutableIterator<*> = slotIds.a.iterator()
        while (iterator.hasNext()) {
            val next: Any? = iterator.next()
            val key: Any? = (this.first as g1.w_2).b(next)
            val stored: Int? = counts.get(key)
            var count: Int = if (stored != null) stored else 0
            // A key that already has 7 entries loses this one through the iterator, which removes
            // it from slotIds.a itself; with eight slots sharing key A, the first seven reach
            // counts 1 to 7 and the eighth is dropped.
            if (count == 7) {
                iterator.remove()
                continue
            }
            count++
            counts.put(key, count)
        }
    }

    /**
     * Two slot ids match when the kind-14 key function maps them to equal keys, the same keys that
     * method a counts.
     */
    override fun g(slotId: Any?, otherSlotId: Any?): Boolean {
        val keyFunction = this.first as g1.w_2
        return keyFunction.b(slotId) == keyFunction.b(otherSlotId)
    }

    override fun f(): Type {
        return this.first as Type
    }

    /**
     * Passes the result to the wrapped callback through the executor held in second's field a,
     * instead of calling it on the current thread.
     */
    override fun b(call: fc.e_2, response: fc.u0_2) {
        val executor = (this.second as fc.o_2).a
        val callback = this.first as fc.h_2
        executor.execute(c0.x0_2(this, callback, response, 7))
    }

    /**
     * Failures take the same executor route as b, with tag 8 where b uses tag 7 in the c0.x0_2 it
     * builds.
     */
    override fun e(call: fc.e_2, t: Throwable) {
        val executor = (this.second as fc.o_2).a
        val callback = this.first as fc.h_2
        executor.execute(c0.x0_2(this, callback, t, 8))
    }

    override fun onSuccess(o: Any?) {
        when (this.kind) {
            // Kind 0 ignores the result value and completes first's k_2 with null.
            0 -> {
                ta.y.j((this.first as androidx.concurrent.futures.k_2<Any?>).a(null), null)
            }
            // Kind 1 sends the consumer an l_2 with code 0 for the held surface, where onFailure
            // sends code 1.
            1 -> {
                val consumer = this.first as s4.a_2
                val surface = this.second as Surface
                consumer.accept(l_2(0, surface))
            }
            else -> {
                // For any other kind the result must be a k0.m_2; it goes to the k0.c_2 found in
                // field b of the v1_2 held in second.
                val output = o as k0.m_2
                ((this.second as v1_2).b as k0.c_2).a(output)
            }
        }
    }

    override fun onFailure(throwable: Throwable) {
        when (this.kind) {
            0 -> {
                // A w1_2 failure cancels second's future without interrupting it, while any other
                // failure completes first's k_2 with null, just as onSuccess does.
                if (throwable is w1_2) {
                    ta.y.j((this.second as androidx.concurrent.futures.n_2<*>).cancel(false), null)
                } else {
                    ta.y.j((this.first as androidx.concurrent.futures.k_2<Any?>).a(null), null)
                }
                return
            }
            1 -> {
                // Checks that the failure is a w1_2 with the message shown, then reports code 1
                // for the surface whatever the failure was.
                ta.y.j(throwable is w1_2, "Camera surface session should only fail with request cancellation. Instead failed due to:\n$throwable")
                val consumer = this.first as s4.a_2
                val surface = this.second as Surface
                consumer.accept(l_2(1, surface))
                return
            }
            else -> {
                val target: Int = (this.first as k0.l_2).f
                // Target 2 with a CancellationException is logged through f_2.v without the
                // throwable; every other case goes through f_2.R with the throwable attached.
                if (target == 2 && (throwable is CancellationException)) {
                    f_2.v("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
                } else {
                    f_2.R("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + f_2.E(target), throwable)
                }
                return
            }
        }
    }

    override fun c(value: Any?): Any? {
        return (this.second as fb.c_2).invoke(value)
    }

    override fun d(scope: g2.b_2, value: Any?): Any? {
        return (this.first as fb.e_2).invoke(scope, value)
    }

    /**
     * Runs when the task finishes for any reason and takes the TaskCompletionSource out of the
     * owner's set e, holding the lock in owner.f while it does so.
     */
    override fun onComplete(task: Task<Any?>) {
        val owner = this.first as h7.e_2
        val source = this.second as TaskCompletionSource<*>
        synchronized(owner.f) {
            owner.e.remove(source)
        }
    }

    /**
     * Exceptions thrown by the callback are passed to fc.e1_2.r and printed, so none of them reach
     * OkHttp's dispatcher thread.
     */
    override fun onFailure(call: Call, e: IOException) {
        try {
            (this.first as fc.h_2).e(this.second as fc.d0_2, e)
        } catch (e1: Throwable) {
            fc.e1_2.r(e1)
            e1.printStackTrace()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        val callback = this.first as fc.h_2
        val delegateCall = this.second as fc.d0_2
        // A throw while delegateCall.d turns the raw response into fc.u0_2 is reported through
        // callback.e, and the method returns so that callback.b is not called.
        val parsed: fc.u0_2 = try {
            delegateCall.d(response)
        } catch (t: Throwable) {
            fc.e1_2.r(t)
            try {
                callback.e(delegateCall, t)
            } catch (t1: Throwable) {
                fc.e1_2.r(t1)
                t1.printStackTrace()
            }
            return
        }
        // The success callback has its own try, so an exception thrown inside callback.b is
        // printed rather than reported back as a call failure.
        try {
            callback.b(delegateCall, parsed)
        } catch (t: Throwable) {
            fc.e1_2.r(t)
            t.printStackTrace()
        }
    }

    /**
     * Registering an observer that is already present clears the a flag on its old wrapper before
     * the new wrapper replaces it; then the old and new wrappers both go to the a3.c_2.L()
     * executor in a c0.x0_2 with tag 0.
     */
    override fun h(executor: Executor, observer: c0.e1_2) {
        val observers = this.second as HashMap<c0.e1_2, c0.y0_2>
        synchronized(observers) {
            val previous: c0.y0_2? = observers.get(observer)
            if (previous != null) {
                previous.a.set(false)
            }
            val wrapper = c0.y0_2(executor, observer as q0.d_2)
            observers.put(observer, wrapper)
            a3.c_2.L().execute(c0.x0_2(this, previous, wrapper, 0))
        }
    }

    /**
     * Unknown observers are ignored; a removed wrapper has its a flag cleared before the follow-up
     * d_2 task is queued.
     */
    override fun j(observer: c0.e1_2) {
        val observers = this.second as HashMap<c0.e1_2, c0.y0_2>
        synchronized(observers) {
            val removed: c0.y0_2? = observers.remove(observer)
            if (removed != null) {
                removed.a.set(false)
                a3.c_2.L().execute(d_2(8, this, removed))
            }
        }
    }

    /**
     * With no executor in second the call comes back as it is; otherwise it is wrapped in an
     * fc.o_2, whose field a is the executor that b and e post to.
     */
    override fun i(call: fc.d0_2): Any? {
        val executor = this.second as Executor?
        if (executor == null) {
            return call
        }
        return fc.o_2(executor, call)
    }

    /**
     * Expects second to be an x1.z0_2 whose value is a g3.f0_2, the same type the kind-23
     * constructor takes as policy.
     */
    fun getCurrentValue(): g3.f0_2 {
        return (this.second as x1.z0_2<*>).value as g3.f0_2
    }

    @Throws(d1_2::class)
    fun addCameras(factory: t.i_2) {
        // Holds the kind-6 lock, which copyValues also takes, so a copy never sees a partly added
        // batch.
        synchronized(this.first!!) {
            try {
                // Copying factory.f into a LinkedHashSet keeps its order and drops duplicate ids;
                // a v_2 thrown part way through is rethrown as a d1_2, and ids put before that
                // point stay in the map.
                for (cameraId in LinkedHashSet<String>(factory.f)) {
                    f_2.v("CameraRepository", "Added camera: $cameraId")
                    (this.second as LinkedHashMap<String, Any?>).put(cameraId, factory.a(cameraId))
                }
            } catch (e: v_2) {
                throw d1_2(e)
            }
        }
    }

    /**
     * Only records whose e flag is set add their a to the builder, and the log line names those
     * ids in the map's insertion order.
     */
    fun createAttachState(): c0.u1_2 {
        val builder = c0.u1_2()
        val names: MutableList<String> = ArrayList()
        for (entry in (this.second as LinkedHashMap<String, c2_2>).entries) {
            val info: c2_2 = entry.value
            if (info.e) {
                builder.a(info.a)
                names.add(entry.key)
            }
        }
        f_2.v("UseCaseAttachState", "All use case: " + names + " for camera: " + (this.first as String))
        return builder
    }

    /**
     * Unknown ids report false instead of failing on the non-null assertion that follows.
     */
    fun isUseCaseAttached(s: String): Boolean {
        if (!(this.second as LinkedHashMap<String, c2_2>).containsKey(s)) {
            return false
        }
        return (this.second as LinkedHashMap<String, c2_2>).get(s)!!.e
    }

    /**
     * Returns the a values of attached records in insertion order, wrapped so that callers cannot
     * change the returned list.
     */
    fun getActiveUseCases(): Collection<Any?> {
        val list: MutableList<Any?> = ArrayList()
        for (entry in (this.second as LinkedHashMap<String, c2_2>).entries) {
            if (entry.value.e) {
                list.add(entry.value.a)
            }
        }
        return Collections.unmodifiableCollection(list)
    }

    /**
     * Same walk as getActiveUseCases, but collects each attached record's b in place of its a.
     */
    fun getActiveUseCaseInfos(): Collection<Any?> {
        val list: MutableList<Any?> = ArrayList()
        for (entry in (this.second as LinkedHashMap<String, c2_2>).entries) {
            if (entry.value.e) {
                list.add(entry.value.b)
            }
        }
        return Collections.unmodifiableCollection(list)
    }

    /**
     * The copy is made under the same lock as addCameras, so it can be iterated later without
     * holding the lock.
     */
    fun copyValues(): LinkedHashSet<Any?> {
        synchronized(this.first!!) {
            return LinkedHashSet((this.second as LinkedHashMap<String?, Any?>).values)
        }
    }

    /**
     * Merges the base map into the pending overrides, which win on shared keys, then caches the
     * result in first and clears second, so later calls return it unchanged; with base {k1:a,
     * k2:b} and putEntry(k1, x) the result is {k1:x, k2:b}.
     */
    fun buildMap(): ga.b_2 {
        if (this.second != null) {
            val pending = this.second as IdentityHashMap<ga.a_2, Any?>
            for (entry in (this.first as ga.b_2).a.entries) {
                if (!pending.containsKey(entry.key)) {
                    pending.put(entry.key as ga.a_2, entry.value)
                }
            }
            this.first = ga.b_2(pending)
            this.second = null
        }
        return this.first as ga.b_2
    }

    /**
     * Sets the runnable's b flag before cancelling, and cancel(false) does not interrupt a run
     * already in progress.
     */
    fun cancel() {
        (this.first as ga.b2_2).b = true
        (this.second as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Precondition: node.E() must be true, or d0.e_2.L is called and a NullPointerException is
     * thrown before the set changes.
     */
    fun addNode(node: i3.e0_2) {
        if (!node.E()) {
            d0.e_2.L("DepthSortedSet.add called on an unattached node")
            throw NullPointerException()
        }
        (this.second as i3.r1_2).add(node)
    }

    /**
     * Applies the same attachment check as addNode and returns whether the set held the node.
     */
    fun removeNode(node: i3.e0_2): Boolean {
        if (!node.E()) {
            d0.e_2.L("DepthSortedSet.remove called on an unattached node")
            throw NullPointerException()
        }
        return (this.second as i3.r1_2).remove(node)
    }

    /**
     * With addToBoth the node goes into both nested sets; otherwise it goes only into second's
     * set, and only if first's set lacks it.
     */
    fun addNodeToSets(node: i3.e0_2, addToBoth: Boolean) {
        val secondSets = this.second as MultiRoleHolder
        val firstSets = this.first as MultiRoleHolder
        if (addToBoth) {
            firstSets.addNode(node)
            secondSets.addNode(node)
            return
        }
        if (!(firstSets.second as i3.r1_2).contains(node)) {
            secondSets.addNode(node)
        }
    }

    /**
     * True while either nested set still holds a node.
     */
    fun hasPendingNodes(): Boolean {
        return !(((this.second as MultiRoleHolder).second as i3.r1_2).isEmpty() && ((this.first as MultiRoleHolder).second as i3.r1_2).isEmpty())
    }

    /**
     * With firstOnly set only first's set is consulted; otherwise second's set is checked when
     * first's misses.
     */
    fun containsNode(node: i3.e0_2, firstOnly: Boolean): Boolean {
        val contains: Boolean = ((this.first as MultiRoleHolder).second as i3.r1_2).contains(node)
        if (firstOnly) {
            return contains
        }
        return contains || ((this.second as MultiRoleHolder).second as i3.r1_2).contains(node)
    }

    /**
     * Kind 18 expects first to be a String, and kind 21 shows its node set; any other kind uses
     * the default object string.
     */
    override fun toString(): String {
        return when (this.kind) {
            18 -> this.first as String
            21 -> (this.second as i3.r1_2).toString()
            else -> super.toString()
        }
    }

    fun isLoggable(): Boolean {
        return (this.first as Logger).isLoggable(this.second as Level)
    }

    /**
     * Each log method checks isLoggable first, so no message string is built when the level is
     * disabled.
     */
    fun logData(direction: Int, streamId: Int, buffer: cc.j, length: Int, endStream: Boolean) {
        if (isLoggable()) {
            (this.first as Logger).log(this.second as Level, d.m_2.t(direction) + " DATA: streamId=" + streamId + " endStream=" + endStream + " length=" + length + " bytes=" + bufferPreview(buffer))
        }
    }

    fun logRstStream(direction: Int, streamId: Int, errorCode: la.a_2?) {
        if (isLoggable()) {
            (this.first as Logger).log(this.second as Level, d.m_2.t(direction) + " RST_STREAM: streamId=" + streamId + " errorCode=" + errorCode)
        }
    }

    /**
     * The length is read from debugData, and its contents are copied into a new cc.j through h0 so
     * that bufferPreview can render them.
     */
    fun logGoAway(direction: Int, lastStreamId: Int, errorCode: la.a_2?, debugData: cc.m_2) {
        if (isLoggable()) {
            val logger = this.first as Logger
            val level = this.second as Level
            val directionName: String = d.m_2.t(direction)
            val errorName: String = errorCode.toString()
            val length: Int = debugData.d()
            val buffer = cc.j()
            buffer.h0(debugData)
            logger.log(level, directionName + " GO_AWAY: lastStreamId=" + lastStreamId + " errorCode=" + errorName + " length=" + length + " bytes=" + bufferPreview(buffer))
        }
    }

    /**
     * Only settings for which settings.a reports true are included, each with its value from
     * settings.b at the same index; the EnumMap prints them in enum declaration order, and the
     * text always says ack=false.
     */
    fun logSettings(direction: Int, settings: i3.u_2) {
        if (isLoggable()) {
            val logger = this.first as Logger
            val level = this.second as Level
            val builder: StringBuilder = StringBuilder().append(d.m_2.t(direction)).append(" SETTINGS: ack=false settings=")
            val enumMap: EnumMap<ja.n_2, Int> = EnumMap(ja.n_2::class.java)
            for (setting: ja.n_2 in ja.n_2.values()) {
                if (settings.a(setting.a)) {
                    enumMap.put(setting, Integer.valueOf(settings.b[setting.a]))
                }
            }
            logger.log(level, builder.append(enumMap.toString()).toString())
        }
    }

    fun logPing(direction: Int, data: Long) {
        if (isLoggable()) {
            (this.first as Logger).log(this.second as Level, d.m_2.t(direction) + " PING: ack=false bytes=" + data)
        }
    }

    fun logWindowUpdate(increment: Long, direction: Int, streamId: Int) {
        if (isLoggable()) {
            (this.first as Logger).log(this.second as Level, d.m_2.t(direction) + " WINDOW_UPDATE: streamId=" + streamId + " windowSizeIncrement=" + increment)
        }
    }

    companion object {
        // Preview of the buffer, cut to its first 64 bytes.
        @JvmStatic
        fun bufferPreview(buffer: cc.j): String {
            // Buffers whose b is at most 64 are rendered whole through e0(); longer ones pass
            // min(size, 64), which in that branch is always 64, to f0 and get "..." appended, so a
            // b of 100 gives f0(64) followed by the three dots.
            val size: Long = buffer.b
            if (size <= 64L) {
                return buffer.e0().e()
            }
            return buffer.f0(Math.min(size, 64L).toInt()).e() + "..."
        }

        /**
         * Walks a node and all of its descendants depth first; the node's own elements are visited
         * only when its layoutDelegate state c is 5, e, d and p0 are all false and F() is true.
         */
        @JvmStatic
        fun propagateFlags(node: i3.e0_2) {
            val layoutDelegate: i3.m0_2 = node.g0
            val state: Int = layoutDelegate.c
            if (state == 5 && !layoutDelegate.e && !layoutDelegate.d && !node.p0 && node.F()) {
                var head: j2.p_2? = node.f0.f as j2.p_2
                // The head's d mask says whether any element in the chain has bit 256, so the walk
                // is skipped entirely when none has it.
                if (head!!.d and 256 != 0) {
                    while (head != null) {
                        if (head.c and 256 != 0) {
                            var current: j2.p_2? = head
                            var stack: z1.d_2<j2.p_2>? = null
                            while (current != null) {
                                // Elements of type i3.p_2 get l0 called with the value of i3.f_2.t
                                // for bit 256; i3.n_2 elements with that bit have their child
                                // chain in X scanned.
                                if (current is i3.p_2) {
                                    current.l0(i3.f_2.t(current, 256))
                                } else if (current.c and 256 != 0 && current is i3.n_2) {
                                    var child: j2.p_2? = current.X
                                    var count = 0
                                    while (child != null) {
                                        if (child.c and 256 != 0) {
                                            count++
                                            if (count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = z1.d_2(arrayOfNulls(16))
                                                }
                                                if (current != null) {
                                                    stack.c(current)
                                                    current = null
                                                }
                                                stack.c(child)
                                            }
                                        }
                                        child = child.f
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // When no single child was found to continue into, the next
                                // element comes from i3.f_2.f on the stack, and the inner loop
                                // ends once that yields null.
                                current = i3.f_2.f(stack)
                            }
                        }
                        // Stops scanning the chain once an element's d mask shows that no later
                        // element carries bit 256.
                        if (head.d and 256 == 0) {
                            break
                        }
                        head = head.f
                    }
                }
            }
            // o0 is cleared on every visited node, whether or not the element walk above ran.
            node.o0 = false
            // Recurses into each child listed in w(), with c as the count and a as the backing
            // array; the do-while runs only when the count is above zero.
            val children = node.w()
            val size: Int = children.c
            if (size > 0) {
                val items = children.a
                var index = 0
                do {
                    propagateFlags(items[index] as i3.e0_2)
                } while (++index < size)
            }
        }
    }
}
