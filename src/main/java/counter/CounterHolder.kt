package counter

/** The counter StateCollector kind 8 raises and lowers (get/set of an AtomicInteger). */
typealias CounterHolder = java.util.concurrent.atomic.AtomicInteger
