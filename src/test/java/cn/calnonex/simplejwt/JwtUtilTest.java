/*
 * Checks that renewing a token keeps its issuer, subject, audience, custom claim and lifetime. It
 * also checks that Verify and Renew both reject tokens signed with another secret, tokens from
 * another issuer and expired tokens.
 */
package cn.calnonex.simplejwt;

import static org.junit.Assert.*;

import cn.calnonex.simplejwt.config.TimeConst;
import com.auth0.jwt.exceptions.JWTVerificationException;
import java.util.Map;
import org.junit.Test;

public class JwtUtilTest {
    JwtUtil util=new JwtUtil("secret","me");

    String create(JwtUtil by,int expireAfter) {
        return by.CreateToken(expireAfter,"bob","app",Map.of("n",7));
    }

    @Test
    public void jobs() throws Exception {
        String token=create(util,TimeConst.HOUR);
        // Renewing a second later gives a different iat, so the renewed string differs from the
        // original.
        Thread.sleep(1000);
        String renewed=util.Renew(token);
        util.Verify(renewed);
        for (String jwt : new String[]{token,renewed}) {
            var info=util.Info(jwt);
            // Both tokens must show a lifetime of one hour in milliseconds, so Renew keeps the
            // original span.
            assertEquals("me bob [app] 7 3600000",info.getIssuer()+" "+info.getSubject()+" "+info.getAudience()+" "
                    +info.getClaim("n")+" "+(info.getExpiresAt().getTime()-info.getIssuedAt().getTime()));
        }
        assertNotEquals(token,renewed);
    }

    @Test
    public void refusals() {
        // Three tokens are tested: one with a different secret, one with a different issuer, and
        // one that expired a second before it was issued.
        for (String jwt : new String[]{create(new JwtUtil("other","me"),60),create(new JwtUtil("secret","other"),60),create(util,-1)}) {
            assertThrows(JWTVerificationException.class,()->util.Verify(jwt));
            assertThrows(JWTVerificationException.class,()->util.Renew(jwt));
        }
    }
}
