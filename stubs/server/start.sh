#!/usr/bin/env bash
# Starts the server stand-in (server.py) on 127.0.0.1:${PORT:-80} in the background unless that port
# is already served, then waits until it answers GET /xyqbox/kqcx.html with 200 (checked in bash alone).
dir=$(cd "$(dirname "$0")" && pwd)
port=${PORT:-80}
# The hosts file maps every host the app's code names to this machine; it is made from the code itself.
src="$dir/../../src/main/java"
{ echo "127.0.0.1 localhost lsjl"
  grep -rhoE 'https?://[A-Za-z0-9.-]+|[A-Za-z0-9.-]+\.example' "$src" | sed -E 's#https?://##' | grep -v '^www\.w3\.org$' | sort -u | sed 's/^/127.0.0.1 /'
} > "$dir/hosts"
# The https hosts in the code get a certificate that the server stand-in serves on port 443 and
# that the test JVM trusts (data/run/trust.p12, given in the pom as javax.net.ssl.trustStore).
run="$dir/data/run"
mkdir -p "$run"
san=$(grep -rhoE 'https://[A-Za-z0-9.-]+' "$src" | sed 's#https://#DNS:#' | sort -u | paste -sd, -)
if [ -n "$san" ] && [ ! -f "$run/trust.p12" ]; then
  openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj /CN=stand-in -addext "subjectAltName=$san" \
    -keyout "$run/key.pem" -out "$run/cert.pem" 2>/dev/null
  keytool -importcert -noprompt -alias stand-in -file "$run/cert.pem" -keystore "$run/trust.p12" \
    -storetype PKCS12 -storepass changeit >/dev/null 2>&1
fi
# The forum host that the news feed links to is the one ForumNavClickListener browses.
export FORUM_URL=$(grep -ohE 'http://[A-Za-z0-9.-]+' "$src/com/app/points/ForumNavClickListener.java" | head -n1)
ok() { ( exec 3<>"/dev/tcp/127.0.0.1/$port" && printf 'GET /xyqbox/kqcx.html HTTP/1.0\r\nHost: site.example\r\n\r\n' >&3 && head -n1 <&3 | grep -q ' 200 ' ) 2>/dev/null; }
if ! ( exec 3<>"/dev/tcp/127.0.0.1/$port" ) 2>/dev/null; then
  nohup python3 "$dir/server.py" "$port" >>"$dir/data/run/server.log" 2>&1 &
  echo "server stand-in started (pid $!) on 127.0.0.1:$port"
fi
for _ in $(seq 50); do ok && exit 0; sleep 0.2; done
echo "server stand-in: no answer on 127.0.0.1:$port (see $dir/data/run/server.log)" >&2
exit 1
