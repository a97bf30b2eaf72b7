package com.torvitra.values

/**
 * Who a signed-in user is: a job seeker (candidate) or an employer (recruiter). The "user_type"
 * preference, intent extras and request bodies carry [value]. Older screens, server responses and
 * the analytics traits still use the numeric legacy codes "1" (candidate) and "2" (recruiter), so
 * both spellings are recognised by [isCandidate] and [isRecruiter].
 */
enum class UserType(val value: String) {
    CANDIDATE("candidate"),
    RECRUITER("recruiter"),
    LEGACY_CANDIDATE("1"),
    LEGACY_RECRUITER("2");

    companion object {

        /** The type whose value equals [value], or null for null and unknown values. */
        @JvmStatic
        fun nameOf(value: String?): UserType? = values().firstOrNull { it.value == value }

        @JvmStatic
        fun isCandidate(value: String?): Boolean = isCandidate(nameOf(value))

        @JvmStatic
        fun isRecruiter(value: String?): Boolean = isRecruiter(nameOf(value))

        @JvmStatic
        fun isCandidate(type: UserType?): Boolean = type == CANDIDATE || type == LEGACY_CANDIDATE

        @JvmStatic
        fun isRecruiter(type: UserType?): Boolean = type == RECRUITER || type == LEGACY_RECRUITER
    }
}
