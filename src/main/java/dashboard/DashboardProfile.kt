package dashboard

data class DashboardProfile(
    val firstName: String,
    val lastName: String,
    val employeeNumber: String
) {
    val fullName: String
        get() = "$firstName $lastName"

    val searchKey: String
        get() = "${firstName.first()}${lastName.first()}"
}
