/*
 * Bundles many one-argument callbacks into a single class. The kind selects the action, and the
 * target holds the object it acts on, cast to the type that action expects. Kind 4 finishes the
 * scanner activity with the code stored under the BARCODE extra, and kind 2 reads that extra back
 * to update the form and start an article lookup. The other kinds share a link, save prices or
 * services, supply list keys, update settings, set navigation options, format collection contents
 * or release a mutex. Most branches return Unit, while kinds 5, 6, 9 and 10 return a value.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui

import app.admin.AdminPanelViewModel as AmountViewModel
import app.article.screen.ArticleLookupTask
import analysis.BarcodeAnalyzer
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import builders.CoroutineBuilders
import com.google.mlkit.vision.barcode.common.Barcode
import com.ixdenor.app.data.model.Client
import com.ixdenor.app.data.model.Service
import com.ixdenor.app.presentation.barcode.BarcodeScannerActivity
import lazylayout.LazyItemProvider
import result.ActivityOutcome
import scanform.ScanFormState
import scanform.ScanFormViewModel
import app.services.ServicesViewModel
import configui.ConfigurationUiState as SettingsUiState
import configui.HoursViewModel as SettingsViewModel
import kotlinx.coroutines.launch
import sync.CoroutineMutex
import sync.OwnedContinuation

/**
 * A target or value of the wrong type for the kind fails the cast at the top of that branch.
 */
class UiEventHandler(@JvmField val target: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * Stores the mutex as the target with kind 12. That kind falls to the else branch, which
     * unlocks the mutex when invoked.
     */
    constructor(mutex: CoroutineMutex, owner: OwnedContinuation) : this(mutex, 12)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val context: Context = target as Context
                val link = value as String
                // Opens a system chooser for a plain-text send intent that carries the link as its
                // text.
                context.startActivity(Intent.createChooser(
                    Intent()
                        .setAction("android.intent.action.SEND")
                        .putExtra("android.intent.extra.TEXT", link)
                        .setType("text/plain"),
                    "Compartir link del bot"
                ))
                return Unit
            }
            1 -> {
                val viewModel = target as AmountViewModel
                val amount = value as Double
                viewModel.savePrice(amount)
                return Unit
            }
            2 -> {
                val viewModel = target as ScanFormViewModel
                val result = value as ActivityOutcome
                val data = result.data
                if (data != null) {
                    val stringExtra = data.getStringExtra("BARCODE")
                    // A missing result intent, a missing extra or an empty string all leave the
                    // state untouched and start no lookup.
                    if (stringExtra != null && stringExtra.length != 0) {
                        val state = viewModel.uiState
                        var current: ScanFormState
                        // Rereads and retries until compareAndSet succeeds, so an update made by
                        // another writer between the read and the write is not overwritten.
                        do {
                            current = state.value
                        } while (!state.compareAndSet(
                                current,
                                ScanFormState.copyDefault(current, null, false, true, null, null, false, null, false, null, 435)
                            ))
                        // The lookup runs in the view model's scope, so it is cancelled together
                        // with the view model.
                        viewModel.viewModelScope.launch { ArticleLookupTask(viewModel, 1, stringExtra).run() }
                    }
                }
                return Unit
            }
            3 -> {
                val analyzer = target as BarcodeAnalyzer
                val barcodes = value as List<*>
                // Only the first detected barcode is used. An empty list, or a barcode without a
                // raw value, is ignored.
                if (!barcodes.isEmpty()) {
                    val barcode = barcodes.firstOrNull() as Barcode?
                    if (barcode != null) {
                        val rawValue = barcode.rawValue
                        if (rawValue != null) {
                            @Suppress("UNCHECKED_CAST")
                            (analyzer.onBarcodeDetected as Function1<Any?, Any?>).invoke(rawValue)
                        }
                    }
                }
                return Unit
            }
            4 -> {
                val activity: Activity = target as BarcodeScannerActivity
                val barcode = value as String
                Log.d("BarcodeScannerActivity", "Barcode detected: " + barcode)
                val intent = Intent()
                intent.putExtra("BARCODE", barcode)
                // Sets the result to RESULT_OK, with the code under the BARCODE key that kind 2
                // reads, and then closes the scanner.
                activity.setResult(-1, intent)
                activity.finish()
                return Unit
            }
            5 -> {
                // Returns the id of the client at the given index, for use as a list item key. An
                // index out of range throws from the list lookup.
                return ((target as List<*>)[value as Int] as Client).id
            }
            6 -> {
                return (target as LazyItemProvider).getKey(value as Int)
            }
            7 -> {
                val viewModel = target as SettingsViewModel
                val newValue = value as String
                // Same retry loop as kind 2, replacing the settings with a copy whose first
                // property is set to the new string.
                val state = viewModel.getUiState()
                var current: SettingsUiState
                do {
                    current = state.value
                } while (!state.compareAndSet(
                        current,
                        current.copy(settings = current.settings.copy(newValue))
                    ))
                return Unit
            }
            8 -> {
                val navController = target as NavController
                val builder = value as NavOptionsBuilder
                // Pops back to the graph's start destination, keeping its state.
                builder.popUpTo(navController.graph.findStartDestination().id) {
                    saveState = true
                }
                // Keeps a second copy of the destination from stacking on top, and restores any
                // state saved for it by an earlier pop.
                builder.launchSingleTop = true
                builder.restoreState = true
                return Unit
            }
            9 -> {
                // Formats a collection element, guarding against the collection containing itself.
                return if (value === target as AbstractCollection<*>) "(this Collection)" else value.toString()
            }
            10 -> {
                // Formats a map entry, guarding against the map containing itself.
                val map = target as AbstractMap<*, *>
                val entry = value as Map.Entry<*, *>
                val builder = StringBuilder()
                val key = entry.key
                val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
                val entryValue = entry.value
                // For an entry with key k whose value is the map itself, the result is k=(this
                // Map).
                return keyPart.append(if (entryValue !== map) entryValue.toString() else "(this Map)").toString()
            }
            11 -> {
                val viewModel = target as ServicesViewModel
                val service = value as Service
                viewModel.saveService(service)
                return Unit
            }
            else -> {
                (target as CoroutineMutex).unlock(null)
                return Unit
            }
        }
    }
}
