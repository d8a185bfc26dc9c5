/*
 * Holds a batch's numeric id and display name.
 */
package co.classplus.app.data.model.studentprofile.batch

class BatchProgressModel(val id: Int, val name: String)
