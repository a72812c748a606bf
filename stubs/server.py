"""Stand-in for the app's server: /config wraps config.json; other paths serve files here, with Range."""
import http.server, json, os

os.chdir(os.path.dirname(os.path.abspath(__file__)))


class Handler(http.server.BaseHTTPRequestHandler):
	def do_GET(self):
		if self.path == '/config':
			body = json.dumps({'data': {'file': {'data': open('config.json', encoding='utf-8').read()}}}).encode()
		elif os.path.isfile(self.path[1:]):
			body = open(self.path[1:], 'rb').read()
		else:
			return self.send_error(404)
		first, last = 0, len(body) - 1
		if 'Range' in self.headers:
			first, end = self.headers['Range'][6:].split('-')
			first, last = int(first), int(end or last)
		self.send_response(206 if 'Range' in self.headers else 200)
		self.send_header('Content-Range', 'bytes %d-%d/%d' % (first, last, len(body)))
		self.send_header('Content-Length', str(last + 1 - first))
		self.end_headers()
		self.wfile.write(body[first:last + 1])


http.server.ThreadingHTTPServer(('127.0.0.1', 8931), Handler).serve_forever()
