package settings

/**
 * Absent from the first commit: only androidx.room.c_2 kind 1, which nothing in it creates, names it
 * (its name is saved as the business name).
 */
class BusinessType(val name: String)
