/*
 * Converts ingress-kit users into the domain User model.
 */
package io.mercedesbenz.da.sdk.user

import com.ixtatia.mbingresskit.common.User

import io.mercedesbenz.da.domain.mapper.Mapper

interface UserMapper : Mapper<User, io.mercedesbenz.da.domain.user.User>
