package com.ixdenor.app.data

import com.ixdenor.app.data.model.Horario

// Nombres de día en varios idiomas y su clave normalizada en inglés
private val DAY_KEY_MAPPINGS: Map<String, String> = mapOf(
    "lunes" to "monday",
    "martes" to "tuesday",
    "miércoles" to "wednesday",
    "miercoles" to "wednesday",
    "jueves" to "thursday",
    "viernes" to "friday",
    "sábado" to "saturday",
    "sabado" to "saturday",
    "domingo" to "sunday",
    // Variantes en inglés (por si acaso ya vienen en inglés)
    "monday" to "monday",
    "tuesday" to "tuesday",
    "wednesday" to "wednesday",
    "thursday" to "thursday",
    "friday" to "friday",
    "saturday" to "saturday",
    "sunday" to "sunday",
    // Variantes en portugués
    "segunda-feira" to "monday",
    "segunda" to "monday",
    "terça-feira" to "tuesday",
    "terça" to "tuesday",
    "terca-feira" to "tuesday",
    "terca" to "tuesday",
    "quarta-feira" to "wednesday",
    "quarta" to "wednesday",
    "quinta-feira" to "thursday",
    "quinta" to "thursday",
    "sexta-feira" to "friday",
    "sexta" to "friday",
    // Variantes en alemán
    "montag" to "monday",
    "dienstag" to "tuesday",
    "mittwoch" to "wednesday",
    "donnerstag" to "thursday",
    "freitag" to "friday",
    "samstag" to "saturday",
    "sonnabend" to "saturday",
    "sonntag" to "sunday",
    // Variantes en francés
    "lundi" to "monday",
    "mardi" to "tuesday",
    "mercredi" to "wednesday",
    "jeudi" to "thursday",
    "vendredi" to "friday",
    "samedi" to "saturday",
    "dimanche" to "sunday",
    // Variantes en italiano
    "lunedì" to "monday",
    "lunedi" to "monday",
    "martedì" to "tuesday",
    "martedi" to "tuesday",
    "mercoledì" to "wednesday",
    "mercoledi" to "wednesday",
    "giovedì" to "thursday",
    "giovedi" to "thursday",
    "venerdì" to "friday",
    "venerdi" to "friday",
    "sabato" to "saturday",
    "domenica" to "sunday"
)

// Normaliza las claves de los días a inglés; las claves desconocidas quedan en minúsculas
internal fun normalizeHorarioKeys(horarios: Map<String, Horario>): Map<String, Horario> =
    horarios.entries.associate { (rawKey, horario) ->
        val normalizedKey = DAY_KEY_MAPPINGS[rawKey.lowercase()] ?: rawKey.lowercase()
        // Keys are lowercased with the invariant locale and then looked up, so "Miércoles" becomes
        // "wednesday" and an unknown "Feriado" becomes "feriado". If two input keys land on the
        // same day, such as "Lunes" and "monday", associate keeps the later entry in iteration
        // order.
        normalizedKey to horario
    }

/**
 * The documents live at <salonId>/data/configuration/horarios and
 * <salonId>/data/configuration/settings. Renaming any of these constants points reads at a
 * different document than earlier writes used.
 */
internal const val CONFIGURATION_COLLECTION = "configuration"

internal const val HORARIOS_DOCUMENT = "horarios"

internal const val SETTINGS_DOCUMENT = "settings"

internal const val DATA_DOCUMENT = "data"
