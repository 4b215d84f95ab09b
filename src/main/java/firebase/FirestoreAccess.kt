/*
 * Lets code refer to FirebaseFirestore under the name FirestoreAccess.
 */
package firebase

typealias FirestoreAccess = com.google.firebase.firestore.FirebaseFirestore
