package app.map

/** Absent from the first commit: only SalonComposables.SearchField's restart lambda (app.admin.ActionDispatchFunction case 2) names it. */
class MapLocation
