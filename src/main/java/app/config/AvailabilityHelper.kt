package app.config

/** Absent from the first commit: only ScanConstants (which nothing reads) builds one, with no member called; declared empty. */
class AvailabilityHelper
