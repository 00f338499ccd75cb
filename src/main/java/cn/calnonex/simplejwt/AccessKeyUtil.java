/*
 * Issues, checks, decodes and reissues HMAC-SHA256 signed JWTs tied to the secret and issuer held
 * in the fields. Renew calls Verify first, then Info, and passes the old claims and lifetime back
 * into CreateToken.
 */
package cn.calnonex.simplejwt;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.interfaces.DecodedJWT;

import java.time.Instant;
import java.util.HashMap;
import java.util.Map;

public class AccessKeyUtil {
    private String secret;
    private String issuer;

    public AccessKeyUtil(String secret,String issuer)
    {
        this.secret=secret;
        this.issuer=issuer;
    }

    protected String getSecret() { return secret; }
    protected void setSecret(String secret) { this.secret=secret; }
    protected String getIssuer() { return issuer; }
    protected void setIssuer(String issuer) { this.issuer=issuer; }

    /**
     * The expiry is expireAfter seconds after the issue time, so a negative value gives a token
     * that is already expired.
     */
    public String CreateToken(int expireAfter,String subject,String audience,Map<String,Object> claims) {
        Instant now=Instant.now();
        return JWT.create().withPayload(claims).withIssuer(issuer).withSubject(subject).withAudience(audience)
                .withIssuedAt(now).withExpiresAt(now.plusSeconds(expireAfter)).sign(Algorithm.HMAC256(secret));
    }

    /**
     * Returns nothing and signals any failure by throwing, such as a wrong signature, a wrong
     * issuer or an expired token; the audience is not checked.
     */
    public void Verify(String jwt) {
        JWT.require(Algorithm.HMAC256(secret)).withIssuer(issuer).build().verify(jwt);
    }

    /**
     * Decodes without checking the signature, so Renew calls Verify before it.
     */
    public DecodedJWT Info(String accessToken) {
        return JWT.decode(accessToken);
    }

    public String Renew(String jwt) {
        Verify(jwt);
        DecodedJWT old=Info(jwt);
        Map<String,Object> claims=new HashMap<>();
        old.getClaims().forEach((name,claim)->claims.put(name,claim.as(Object.class)));
        // With exp 1003600 and iat 1000000, the lifetime is 3600 seconds, so the new token lasts
        // as long as the old one did, counted from now.
        int lifetime=(int)(old.getClaim("exp").asLong()-old.getClaim("iat").asLong());
        return CreateToken(lifetime,old.getSubject(),old.getAudience().get(0),claims);
    }
}
