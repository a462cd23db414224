#!/usr/bin/env python3
"""Stand-in for the app's own servers, the game's Q&A service and forum, the video service and the
billing endpoint: one loopback HTTP process (standard library only) answering from its store,
data/ (seed files) and data/run/ (what it records). See README.md.
Usage: python3 server.py [port]   (port default 80 or $PORT; store dir $STUB_DATA)"""
import datetime, html, json, os, re, secrets, ssl, sys, threading, time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import unquote_to_bytes

DATA = os.environ.get('STUB_DATA') or os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data')
RUN = os.path.join(DATA, 'run')
LOCK = threading.Lock()
FLV = b'FLV\x01\x05\x00\x00\x00\x09\x00\x00\x00\x00'  # an empty but valid FLV file


def load(name):
    with open(os.path.join(DATA, name), 'rb') as f:
        b = f.read()
    return json.loads(b) if name.endswith('.json') else b


def state(name, default):
    try:
        with open(os.path.join(RUN, name + '.json'), encoding='utf-8') as f:
            return json.load(f)
    except (OSError, ValueError):
        return default


def save(name, value):
    os.makedirs(RUN, exist_ok=True)
    p = os.path.join(RUN, name + '.json')
    with open(p + '.tmp', 'w', encoding='utf-8') as f:
        json.dump(value, f, ensure_ascii=False)
    os.replace(p + '.tmp', p)


def bump(name, key, by=1):
    with LOCK:
        s = state(name, {})
        s[key] = s.get(key, 0) + by
        save(name, s)
        return s[key]


def append(name, item):
    with LOCK:
        s = state(name, [])
        s.append(item)
        save(name, s)
        return len(s)


def text(b):
    for enc in ('utf-8', 'gb18030'):
        try:
            return b.decode(enc)
        except UnicodeDecodeError:
            pass
    return b.decode('latin-1')


def form(raw):
    out = {}
    for part in raw.split(b'&'):
        k, _, v = part.partition(b'=')
        if k:
            out[text(unquote_to_bytes(k))] = text(unquote_to_bytes(v.replace(b'+', b' ')))
    return out


def now():
    return time.strftime('%Y-%m-%d %H:%M:%S')


def page(title, body):
    return ('<html><head><meta charset="utf-8"><title>%s</title></head><body><h3>%s</h3>%s</body></html>'
            % (title, title, body))


def vkey(v):
    return tuple(int(x) for x in re.findall(r'\d+', v))


# ---- the app's own server (/xyqbox/...) ----

def andmobile(r):
    dev = r.p.get('mobile', '').strip()
    if not dev:
        return 'mobile?'
    with LOCK:
        d = state('devices', {})
        d.setdefault(dev, now())
        save('devices', d)
    return '1'


def click(r):
    bump('starts', r.p.get('pintai', '?'))
    return load('site.json')['notice'].strip() or '0'


def art_url(a):
    return a.get('url') or '/xyqbox/article.php?id=%d' % a['id']


def booklist(r):
    reads = state('reads', {})
    return page('文章', ''.join("<div class=line1><a href='%s'>%s</a>（阅：%d）</div>\n"
                                % (art_url(a), a['title'], a['reads'] + reads.get(str(a['id']), 0))
                                for a in load('articles.json')))


def article(r):
    aid = r.p.get('id') or r.p.get('tid') or ''
    for a in load('articles.json'):
        if str(a['id']) == aid:
            n = a['reads'] + bump('reads', aid)
            return page(a['title'], '<p>%s</p><p>阅：%d</p>' % (a['body'], n))
    return 404


def forum_url():
    # The forum host the app browses (ForumNavClickListener), read from the code as start.sh does,
    # so that the feed's forum links also work when this file is started alone.
    if 'FORUM_URL' not in os.environ:
        src = os.path.join(os.path.dirname(os.path.abspath(__file__)), '../../src/main/java/com/app/points/ForumNavClickListener.java')
        m = os.path.isfile(src) and re.search(r'http://[A-Za-z0-9.-]+', open(src, encoding='utf-8').read())
        os.environ['FORUM_URL'] = m.group(0) if m else ''
    return os.environ['FORUM_URL']


def news(r):
    per = load('site.json')['news_per_page']
    p = max(1, int(r.p.get('page') or 1))
    out = []
    for n in load('news.json')[(p - 1) * per:p * per]:
        url = n.get('url', '').replace('{forum}', forum_url()) or 'http://%s/xyqbox/%s.php?id=%d' % (r.host, n.get('kind', 'new/show'), n['id'])
        out.append('{%s,%s}\n' % (url, n['title']))
    return ''.join(out)


def news_item(r):
    for n in load('news.json'):
        if str(n['id']) == r.p.get('id'):
            return page(n['title'], '<p>%s</p>' % n['body'])
    return 404


def giftlist(kind):
    def h(r):
        used = state('gifts_used', {})
        return page('礼包', ''.join("<p><a href='list.php?id=%d'>%s</a>（剩余%d个）<br/>%s</p>"
                                    % (g['id'], g['name'], len(g['codes']) - used.get(str(g['id']), 0), g['desc'])
                                    for g in load('gifts.json') if g['kind'] == kind))
    return h


def gift(r):
    for g in load('gifts.json'):
        if str(g['id']) == r.p.get('id'):
            with LOCK:
                used = state('gifts_used', {})
                n = used.get(str(g['id']), 0)
                if n >= len(g['codes']):
                    return page(g['name'], '礼包码已领完')
                used[str(g['id'])] = n + 1
                save('gifts_used', used)
            return page(g['name'], '您的礼包码：<b>%s</b>（剩余%d个）<br/>%s'
                        % (g['codes'][n], len(g['codes']) - n - 1, g['desc']))
    return 404


def add(r):
    title = r.p.get('title', '').strip()
    if not title:
        return '提交失败：内容为空'
    n = append('feedback', {'time': now(), 'call': r.p.get('call', ''), 'title': title})
    return '<font color=green>提交成功</font>，这是收到的第%d条反馈，谢谢！' % n


def updatelist(r):
    latest = load('site.json')['versions'][-1]
    if vkey(r.p.get('banben', '')) >= vkey(latest['v']):
        return '当前版本为最新版'
    return '发现新版本%s（%s）<br/>%s' % (latest['v'], latest['date'], latest['notes'])


def download(r):
    v = load('site.json')['versions'][-1]['v']
    if r.p.get('get'):
        return (200, 'application/vnd.android.package-archive', ('placeholder package %s\n' % v).encode(),
                {'Content-Disposition': 'attachment; filename="toolbox-%s.apk"' % v})
    return page('下载', '最新版本 %s：<a href="download.php?get=1">下载</a>' % v)


def gxrz(r):
    return page('更新日志', ''.join('<p><b>%s</b> %s<br/>%s</p>' % (x['v'], x['date'], x['notes'])
                                  for x in reversed(load('site.json')['versions'])))


def fenxiang(r):
    return page('分享', '工具箱 %s，<a href="download.php">点此下载</a>' % load('site.json')['versions'][-1]['v'])


def tuijian(r):
    return page('推荐', ''.join('<p><a href="%s">%s</a></p>' % (u, t) for t, u in load('site.json')['tuijian']))


def zhuanqu(r):
    return page('专区', ''.join('<p><a href="%s">%s</a></p>' % (art_url(a), a['title']) for a in load('articles.json')))


def dhlist(r):
    m = r.p.get('mobile')
    return page('兑换记录', ''.join('{%s,%s,%s,%s}<br/>' % (x['account'], x['dk'], x['time'], x['status'])
                                  for x in load('exchange.json') if not m or x['mobile'] == m))


def exchange(r):
    # Billing stand-in: the order is recorded and refused (0 = not paid, nothing is charged).
    append('orders', dict(r.p, time=now(), result=0))
    return '0'


def bind(r):
    # SIM binding: first model seen for an IMSI is kept; "1,model" = bound here, "4,old model" = elsewhere.
    imsi, model = r.p.get('mime') or r.p.get('imsi', ''), r.p.get('phone') or r.p.get('model', '')
    if not imsi:
        return '0,'
    with LOCK:
        b = state('bindings', {})
        old = b.setdefault(imsi, model)
        save('bindings', b)
    return '%d,%s' % (1 if old == model else 4, old)


def points_notice(r):
    return load('site.json')['points_notice']


# ---- site sign-in (waplogin.aspx / wapindex.aspx) ----

def waplogin(r):
    u = load('users.json').get(r.p.get('logname', ''))
    if u is None:
        return page('登录', '用户ID/用户名/手机号码不存在')
    if u['pass'] != r.p.get('logpass'):
        return page('登录', '密码错误')
    sid = secrets.token_hex(8)
    with LOCK:
        s = state('sessions', {})
        s[sid] = r.p['logname']
        save('sessions', s)
    return 200, 'text/html', page('登录', '登录成功'), {'Set-Cookie': 'sidwap=%s; path=/' % sid}


def wapindex(r):
    name = state('sessions', {}).get(r.p.get('sid', ''))
    if name is None:
        return page('首页', '请先登录')
    return page('首页', '用户：%s<br/>您的密匙%s密匙结束' % (name, load('users.json')[name]['key']))


# ---- the game's video service, Q&A service and forum ----

def records(r):
    tag, size = r.p.get('tag_name', ''), max(1, int(r.p.get('page_size') or 30))
    p = max(1, int(r.p.get('page') or 1))
    sel = [v for v in load('videos.json') if tag in ('', '全部') or tag in v['tags']]
    plays = state('plays', {})
    base = 'http://%s/mrecord/' % r.host
    recs = [{'id': v['id'], 'title': v['title'], 'uploadtime': v['uploadtime'], 'duration': v['duration'],
             'pv': str(v['pv'] + plays.get(str(v['id']), 0)), 'cover': base + 'cover/%d.png' % v['id'],
             'flv': base + 'play/%d.flv' % v['id']} for v in sel[(p - 1) * size:p * size]]
    return 200, 'application/json', json.dumps({'code': 0, 'data': {'total': len(sel), 'page': p, 'records': recs}})


def video_file(r):
    m = re.match(r'/mrecord/(cover|play)/(\d+)\.(png|flv)$', r.path)
    v = m and next((v for v in load('videos.json') if str(v['id']) == m.group(2)), None)
    if not v:
        return 404
    if m.group(1) == 'cover':
        return 200, 'image/png', load(v['cover'])
    bump('plays', m.group(2))
    return 200, 'video/x-flv', FLV


def sprite(r):
    q = r.p.get('question', '').strip()
    qa, best, score = load('qa.json'), None, 0
    for e in qa:
        s = max([len(k) for k in e['k'] if k in q] or [0])
        if s > score:
            best, score = e, s
    if best is None:
        body = '精灵没有找到“%s”的答案，换个问法试试：' % html.escape(q, False)
    else:
        body = best['a'] if 'a' in best else best['daily'][datetime.date.today().weekday()]
        body += '<br/>相关问题：'
    rel = [e['k'][0] for e in qa if e is not best][:4]
    ans = '<span>%s%s\n</span>' % (body, ''.join('<br/><a href=# name=ask>%s</a>' % k for k in rel))
    return json.dumps({'answer': ans, 'result': 1 if best else 0})


def forumdisplay(r):
    f = load('forum.json')
    per, p = f['per_page'], max(1, int(r.p.get('page') or 1))
    rows = ''.join("<p><a href='viewthread.php?tid=%d'>%s</a>（回复：%d）</p>" % (t['tid'], t['title'], len(t['posts']) - 1)
                   for t in f['threads'][(p - 1) * per:p * per])
    nav = ''.join("<a href='forumdisplay.php?fid=%s&page=%d'>%s</a> " % (r.p.get('fid', '12'), n, s)
                  for n, s in ((p - 1, '上一页'), (p + 1, '下一页')) if 0 < n <= (len(f['threads']) + per - 1) // per)
    return page('%s 第%d页' % (f['name'], p), rows + nav)


def viewthread(r):
    for t in load('forum.json')['threads']:
        if str(t['tid']) == r.p.get('tid'):
            return page(t['title'], ''.join('<p><b>%s</b>：%s</p>' % tuple(x) for x in t['posts']))
    return 404


def forum_users():
    # the seed users and those registered through register.php (data/run/forum_users.json)
    return dict(load('users.json'), **state('forum_users', {}))


def logging_(r):
    u = forum_users().get(r.p.get('username', ''))
    if u is None:
        return '用户不存在'
    return '登录成功，欢迎 %s' % r.p['username'] if u['pass'] == r.p.get('password') else '密码错误'


def register(r):
    name, pw = r.p.get('username', '').strip(), r.p.get('password', '')
    if not name or not pw:
        return page('注册', '用户名和密码不能为空')
    with LOCK:
        if name in forum_users():
            return page('注册', '该用户名已被注册')
        s = state('forum_users', {})
        s[name] = {'pass': pw}
        save('forum_users', s)
    return page('注册', '注册成功，欢迎 %s' % html.escape(name))


X = '/xyqbox/'
ROUTES = {X + 'andmobile.php': andmobile, X + 'click.php': click, X + 'booklist.php': booklist,
          X + 'article.php': article, X + 'new/news.php': news, X + 'new/show.php': news_item,
          X + 'skill.php': news_item, X + 'newlist.php': giftlist('new'), X + 'oldlist.php': giftlist('old'),
          X + 'list.php': gift, X + 'add.php': add, X + 'updatelist.php': updatelist, X + 'download.php': download,
          X + 'gxrz.php': gxrz, X + 'fenxiang.php': fenxiang, X + 'tuijian.php': tuijian, X + 'zhuanqu.php': zhuanqu,
          X + 'in/dhlist.php': dhlist, X + 'in/exchange.php': exchange, X + 'in/bind.php': bind,
          X + 'in/notice.php': points_notice,
          X + 'keju.html': lambda r: (200, 'text/html', load('keju.html')),
          X + 'kqcx.html': lambda r: (200, 'text/html', load('kqcx.html')),
          '/waplogin.aspx': waplogin, '/wapindex.aspx': wapindex, '/mrecord/get_records': records,
          '/cgi-bin/csa/csa_sprite.py': sprite, '/forumdisplay.php': forumdisplay, '/viewthread.php': viewthread,
          '/logging.php': logging_, '/register.php': register}


class Req:
    def __init__(self, h, body):
        raw = h.path.encode('latin-1')  # http.server decodes the request line as latin-1
        path, _, query = raw.partition(b'?')
        self.path = text(unquote_to_bytes(path))
        self.host = h.headers.get('Host') or '127.0.0.1'
        self.p = dict(form(query), **form(body))


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.0'

    def log_message(self, *a):
        pass

    def do_GET(self):
        self.answer(b'')

    def do_POST(self):
        self.answer(self.rfile.read(int(self.headers.get('Content-Length') or 0)))

    def answer(self, body):
        r = Req(self, body)
        if self.command == 'POST':
            append('posts', {'time': now(), 'host': r.host, 'path': r.path, 'form': r.p,
                           'tls': isinstance(self.connection, ssl.SSLSocket)})
        # host-based routing: the article portal hosts serve articles on any path
        h = article if r.host.split(':')[0].endswith('portal.example') else \
            ROUTES.get(r.path, video_file if r.path.startswith('/mrecord/') else None)
        try:
            res = h(r) if h else 404
        except Exception as e:
            res = (500, 'text/plain', 'error: %r' % e)
        if isinstance(res, int):
            res = (res, 'text/html', page('404', 'not found'))
        elif isinstance(res, str):
            res = (200, 'text/html', res)
        code, ctype, data, extra = (res + ({},))[:4]
        data = data.encode('utf-8') if isinstance(data, str) else data
        self.send_response(code)
        self.send_header('Content-Type', ctype + ('; charset=utf-8' if ctype.startswith(('text', 'application/json')) else ''))
        self.send_header('Content-Length', str(len(data)))
        for k, v in extra.items():
            self.send_header(k, v)
        self.end_headers()
        if self.command != 'HEAD':
            self.wfile.write(data)

    do_HEAD = do_GET


if __name__ == '__main__':
    port = int(sys.argv[1] if len(sys.argv) > 1 else os.environ.get('PORT', 80))
    ThreadingHTTPServer.daemon_threads = True
    # https on TLS_PORT (default 443) with the certificate start.sh made for the https hosts in the code
    if os.path.exists(os.path.join(RUN, 'cert.pem')):
        tls = ThreadingHTTPServer(('127.0.0.1', int(os.environ.get('TLS_PORT', 443))), Handler)
        ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
        ctx.load_cert_chain(os.path.join(RUN, 'cert.pem'), os.path.join(RUN, 'key.pem'))
        tls.socket = ctx.wrap_socket(tls.socket, server_side=True)
        threading.Thread(target=tls.serve_forever, daemon=True).start()
    ThreadingHTTPServer(('127.0.0.1', port), Handler).serve_forever()
