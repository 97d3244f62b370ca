/*
 * Builds a User from a RegisterResponse, passing the getABUserID value first and the external user
 * id second; the arguments are positional, so their order matters.
 */
package app.data.network.mapper;

import com.norvinia.data.network.models.RegisterResponse;

import app.interest.impl.Mapper;
import app.analytics.event.User;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterResponseMapper implements Mapper<RegisterResponse, User> {
    @Override
    public User map(RegisterResponse from) {
        RegisterResponse registerResponse = from;
        Intrinsics.checkNotNullParameter(registerResponse, "from");
        return new User(registerResponse.getABUserID(), registerResponse.getExternalUserId());
    }
}
