@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.payment

import androidx.compose.foundation.layout.c_2 as SizeKt

import d1.Arrangements
import d1.BoxLayout
import d1.ColumnLayout
import d1.Spacers

import i3.NodeSetters

import j2.Alignment
import j2.EmptyModifier
import j2.ModifierMaterializer

import app.setup.SetupScreens

import u1.ColorScheme
import u1.ColorSchemeLocals
import u1.ProgressIndicators
import u1.TextComponents
import u1.*

import animation.Hashing

import x1.ComposeSupport
import x1.Composer

internal class LicenseScreenContent(val variant: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SetupScreens.PeluqueriaAppContent(0, x1.o_2.of(composer))
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Full-size box with centered content
                    val modifier = SizeKt.FillWholeMaxSize
                    val boxPolicy = BoxLayout.measurePolicy(Alignment.Center, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val factory = NodeSetters.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeSetters.setMeasurePolicy
                    ComposeSupport.setNodeValue(setPolicy, boxPolicy, composer)
                    val setLocals = NodeSetters.setCompositionLocals
                    ComposeSupport.setNodeValue(setLocals, locals, composer)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        Hashing.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeSupport.setNodeValue(setModifier, materialized, composer)
                    // Column holding the progress indicator and the message
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.vertical, horizontalAlignment, composer, 48)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ModifierMaterializer.materialize(EmptyModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.setNodeValue(setPolicy, columnPolicy, composer)
                    ComposeSupport.setNodeValue(setLocals, columnLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        Hashing.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeSupport.setNodeValue(setModifier, columnModifier, composer)
                    ProgressIndicators.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    Spacers.Spacer(SizeKt.height(EmptyModifier, 16), composer)
                    TextComponents.Text(
                        "Verificando configuración...", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070
                    )
                    composer.end(true)
                    composer.end(true)
                }
            }
            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Full-size box with centered content
                    val modifier = SizeKt.FillWholeMaxSize
                    val boxPolicy = BoxLayout.measurePolicy(Alignment.Center, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val factory = NodeSetters.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeSetters.setMeasurePolicy
                    ComposeSupport.setNodeValue(setPolicy, boxPolicy, composer)
                    val setLocals = NodeSetters.setCompositionLocals
                    ComposeSupport.setNodeValue(setLocals, locals, composer)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        Hashing.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeSupport.setNodeValue(setModifier, materialized, composer)
                    // Column holding the progress indicator and the message
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val columnPolicy = ColumnLayout.measurePolicy(Arrangements.vertical, horizontalAlignment, composer, 48)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = ModifierMaterializer.materialize(EmptyModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.setNodeValue(setPolicy, columnPolicy, composer)
                    ComposeSupport.setNodeValue(setLocals, columnLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        Hashing.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    ComposeSupport.setNodeValue(setModifier, columnModifier, composer)
                    ProgressIndicators.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    Spacers.Spacer(SizeKt.height(EmptyModifier, 16), composer)
                    TextComponents.Text(
                        "Verificando licencia...", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070
                    )
                    composer.end(true)
                    composer.end(true)
                }
            }
            5 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Full-size box with centered content
                    val modifier = SizeKt.FillWholeMaxSize
                    val boxPolicy = BoxLayout.measurePolicy(Alignment.Center, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val factory = NodeSetters.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.setNodeValue(NodeSetters.setMeasurePolicy, boxPolicy, composer)
                    ComposeSupport.setNodeValue(NodeSetters.setCompositionLocals, locals, composer)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        Hashing.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeSupport.setNodeValue(NodeSetters.setModifier, materialized, composer)
                    ProgressIndicators.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    composer.end(true)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Full-size box with centered content
                    val modifier = SizeKt.FillWholeMaxSize
                    val boxPolicy = BoxLayout.measurePolicy(Alignment.Center, false)
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val factory = NodeSetters.nodeConstructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeSupport.setNodeValue(NodeSetters.setMeasurePolicy, boxPolicy, composer)
                    ComposeSupport.setNodeValue(NodeSetters.setCompositionLocals, locals, composer)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        Hashing.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeSupport.setNodeValue(NodeSetters.setModifier, materialized, composer)
                    TextComponents.Text(
                        "No tienes una suscripción activa.", null,
                        (composer.consume(ColorSchemeLocals.localColorScheme) as ColorScheme).statusTextColor, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066
                    )
                    composer.end(true)
                }
            }
        }
    }

    companion object {
        @JvmField
        val permissionContent = LicenseScreenContent(0)

        @JvmField
        val verificationContent = LicenseScreenContent(1)

        @JvmField
        val licenseContent = LicenseScreenContent(2)

        @JvmField
        val deviceContent = LicenseScreenContent(3)

        @JvmField
        val loadingContent = LicenseScreenContent(4)

        @JvmField
        val statusContent = LicenseScreenContent(5)

        @JvmField
        val subscriptionContent = LicenseScreenContent(6)
    }
}
